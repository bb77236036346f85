/*
 * Binds the popup_withdraw_details layout, whose root is a ScrollView, to typed final fields for
 * its 23 required child views. It uses the same scheme as the user-withdraw binding: the inflate
 * overloads lead into bind, and bind checks every id before calling the private constructor. The
 * field set is that binding's set without the accept button, cancelBtn, paymentInfo or the two
 * EditText inputs, so this screen binds no editable field. A missing id ends bind with an
 * exception naming it.
 */
package com.dradedex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;

/**
 * Immutable once built, since every field is final and assigned only in the constructor.
 */
public final class PopupWithdrawDetailsBinding implements ViewBinding {
  /**
   * Set from the root passed to bind after it is cast to ScrollView, and returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView account;

  /**
   * The only button bound here, under the id cancelButton; the user-withdraw layout also has a
   * separate cancelBtn, which this one does not bind.
   */
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final TextView chargeAmount;

  @NonNull
  public final TextView chargeTitle;

  @NonNull
  public final TextView comAddress;

  @NonNull
  public final TextView comEmail;

  @NonNull
  public final TextView comMobile;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView gateway;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final LinearLayout linearLayout101;

  @NonNull
  public final TextView merchantEmail;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView merchantUser;

  @NonNull
  public final TextView netAmount;

  @NonNull
  public final TextView request;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final View view11;

  @NonNull
  public final TextView wallet;

  /**
   * Reachable only through bind, which has already rejected any null view. Arguments are matched
   * by position, and many share the type TextView, so a reordering here or at the call site would
   * still compile but would mix up the views.
   */
  private PopupWithdrawDetailsBinding(@NonNull ScrollView rootView, @NonNull TextView account,
      @NonNull AppCompatButton cancelButton, @NonNull TextView chargeAmount,
      @NonNull TextView chargeTitle, @NonNull TextView comAddress, @NonNull TextView comEmail,
      @NonNull TextView comMobile, @NonNull TextView dateTime, @NonNull TextView gateway,
      @NonNull ImageView imageView6, @NonNull TextView invoice,
      @NonNull LinearLayout linearLayout101, @NonNull TextView merchantEmail,
      @NonNull TextView merchantName, @NonNull TextView merchantUser, @NonNull TextView netAmount,
      @NonNull TextView request, @NonNull ImageView statusImage, @NonNull TextView textView13,
      @NonNull TextView textView7, @NonNull LinearLayout title, @NonNull View view11,
      @NonNull TextView wallet) {
    this.rootView = rootView;
    this.account = account;
    this.cancelButton = cancelButton;
    this.chargeAmount = chargeAmount;
    this.chargeTitle = chargeTitle;
    this.comAddress = comAddress;
    this.comEmail = comEmail;
    this.comMobile = comMobile;
    this.dateTime = dateTime;
    this.gateway = gateway;
    this.imageView6 = imageView6;
    this.invoice = invoice;
    this.linearLayout101 = linearLayout101;
    this.merchantEmail = merchantEmail;
    this.merchantName = merchantName;
    this.merchantUser = merchantUser;
    this.netAmount = netAmount;
    this.request = request;
    this.statusImage = statusImage;
    this.textView13 = textView13;
    this.textView7 = textView7;
    this.title = title;
    this.view11 = view11;
    this.wallet = wallet;
  }

  /**
   * Narrows ViewBinding.getRoot to ScrollView, so callers get the concrete root type without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static PopupWithdrawDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWithdrawDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here even when the caller asks for it, because attaching inside inflate
    // would return the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.popup_withdraw_details, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout and returns a binding whose fields are all
   * non-null, or throws.
   */
  @NonNull
  public static PopupWithdrawDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups follow the alphabetical order of the fields. If both request and wallet were
    // missing, only request would be reported, because the block exits at the first failure.
    missingId: {
      id = R.id.account;
      // The generic result is cast to TextView on assignment, so a view with this id but another
      // type throws ClassCastException here.
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.chargeAmount;
      TextView chargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (chargeAmount == null) {
        break missingId;
      }

      id = R.id.chargeTitle;
      TextView chargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargeTitle == null) {
        break missingId;
      }

      id = R.id.comAddress;
      TextView comAddress = ViewBindings.findChildViewById(rootView, id);
      if (comAddress == null) {
        break missingId;
      }

      id = R.id.comEmail;
      TextView comEmail = ViewBindings.findChildViewById(rootView, id);
      if (comEmail == null) {
        break missingId;
      }

      id = R.id.comMobile;
      TextView comMobile = ViewBindings.findChildViewById(rootView, id);
      if (comMobile == null) {
        break missingId;
      }

      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.gateway;
      TextView gateway = ViewBindings.findChildViewById(rootView, id);
      if (gateway == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.invoice;
      TextView invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }

      id = R.id.linearLayout101;
      LinearLayout linearLayout101 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout101 == null) {
        break missingId;
      }

      id = R.id.merchantEmail;
      TextView merchantEmail = ViewBindings.findChildViewById(rootView, id);
      if (merchantEmail == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchantUser;
      TextView merchantUser = ViewBindings.findChildViewById(rootView, id);
      if (merchantUser == null) {
        break missingId;
      }

      id = R.id.netAmount;
      TextView netAmount = ViewBindings.findChildViewById(rootView, id);
      if (netAmount == null) {
        break missingId;
      }

      id = R.id.request;
      TextView request = ViewBindings.findChildViewById(rootView, id);
      if (request == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.wallet;
      TextView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; the cast to ScrollView fails with
      // ClassCastException for a root of any other type.
      return new PopupWithdrawDetailsBinding((ScrollView) rootView, account, cancelButton,
          chargeAmount, chargeTitle, comAddress, comEmail, comMobile, dateTime, gateway, imageView6,
          invoice, linearLayout101, merchantEmail, merchantName, merchantUser, netAmount, request,
          statusImage, textView13, textView7, title, view11, wallet);
    }
    // id holds the value whose lookup failed; its full resource name is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
