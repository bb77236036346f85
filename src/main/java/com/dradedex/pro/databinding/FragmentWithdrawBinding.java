/*
 * Binds the withdraw layout, rooted at a NestedScrollView, to eighteen typed views: text inputs,
 * spinners, buttons, text labels, LinearLayout sections and a RecyclerView. Callers get an
 * instance from inflate or bind. inflate builds the tree and ends in bind, which finds each child
 * by id in alphabetical field order and passes them all to the private constructor. An instance
 * therefore exists only when all eighteen views were found. Because the fields are final, the
 * holder keeps pointing at the same views.
 */
package com.dradedex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentWithdrawBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView. bind casts to it, and getRoot returns it with that type, so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Material text input. bind requires the view under this id to be a TextInputEditText, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final AppCompatButton btnGoBack;

  @NonNull
  public final TextView chargeAmount;

  @NonNull
  public final TextView chargeTV;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final LinearLayout merchantHeader;

  @NonNull
  public final Spinner merchantSpinner;

  @NonNull
  public final TextView merchantTitle;

  @NonNull
  public final LinearLayout migrationNotice;

  @NonNull
  public final TextView netAmount;

  @NonNull
  public final AppCompatButton paymentCreateBtn;

  @NonNull
  public final TextView paymentProfileAlert;

  @NonNull
  public final LinearLayout paymentProfileHeader;

  @NonNull
  public final RecyclerView paymentProfileRV;

  @NonNull
  public final TextInputEditText pin;

  @NonNull
  public final TextView reqAmount;

  @NonNull
  public final Spinner walletSpinner;

  @NonNull
  public final LinearLayout withdrawFormHeader;

  private FragmentWithdrawBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText amount, @NonNull AppCompatButton btnGoBack,
      @NonNull TextView chargeAmount, @NonNull TextView chargeTV,
      @NonNull AppCompatButton confirmBtn, @NonNull LinearLayout merchantHeader,
      @NonNull Spinner merchantSpinner, @NonNull TextView merchantTitle,
      @NonNull LinearLayout migrationNotice, @NonNull TextView netAmount,
      @NonNull AppCompatButton paymentCreateBtn, @NonNull TextView paymentProfileAlert,
      @NonNull LinearLayout paymentProfileHeader, @NonNull RecyclerView paymentProfileRV,
      @NonNull TextInputEditText pin, @NonNull TextView reqAmount, @NonNull Spinner walletSpinner,
      @NonNull LinearLayout withdrawFormHeader) {
    this.rootView = rootView;
    this.amount = amount;
    this.btnGoBack = btnGoBack;
    this.chargeAmount = chargeAmount;
    this.chargeTV = chargeTV;
    this.confirmBtn = confirmBtn;
    this.merchantHeader = merchantHeader;
    this.merchantSpinner = merchantSpinner;
    this.merchantTitle = merchantTitle;
    this.migrationNotice = migrationNotice;
    this.netAmount = netAmount;
    this.paymentCreateBtn = paymentCreateBtn;
    this.paymentProfileAlert = paymentProfileAlert;
    this.paymentProfileHeader = paymentProfileHeader;
    this.paymentProfileRV = paymentProfileRV;
    this.pin = pin;
    this.reqAmount = reqAmount;
    this.walletSpinner = walletSpinner;
    this.withdrawFormHeader = withdrawFormHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the return value is the inflated root instead of the parent.
    // Attaching, if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // First of eighteen lookups. Each one reassigns id before searching, so at any break id
      // holds the id that failed.
      id = R.id.amount;
      // findChildViewById searches below rootView only, so the root itself never matches.
      TextInputEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.btnGoBack;
      AppCompatButton btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.chargeAmount;
      TextView chargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (chargeAmount == null) {
        break missingId;
      }

      id = R.id.chargeTV;
      TextView chargeTV = ViewBindings.findChildViewById(rootView, id);
      if (chargeTV == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppCompatButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.merchantHeader;
      LinearLayout merchantHeader = ViewBindings.findChildViewById(rootView, id);
      if (merchantHeader == null) {
        break missingId;
      }

      id = R.id.merchantSpinner;
      Spinner merchantSpinner = ViewBindings.findChildViewById(rootView, id);
      if (merchantSpinner == null) {
        break missingId;
      }

      id = R.id.merchantTitle;
      TextView merchantTitle = ViewBindings.findChildViewById(rootView, id);
      if (merchantTitle == null) {
        break missingId;
      }

      id = R.id.migrationNotice;
      LinearLayout migrationNotice = ViewBindings.findChildViewById(rootView, id);
      if (migrationNotice == null) {
        break missingId;
      }

      id = R.id.netAmount;
      TextView netAmount = ViewBindings.findChildViewById(rootView, id);
      if (netAmount == null) {
        break missingId;
      }

      id = R.id.paymentCreateBtn;
      AppCompatButton paymentCreateBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentCreateBtn == null) {
        break missingId;
      }

      id = R.id.paymentProfileAlert;
      TextView paymentProfileAlert = ViewBindings.findChildViewById(rootView, id);
      if (paymentProfileAlert == null) {
        break missingId;
      }

      id = R.id.paymentProfileHeader;
      LinearLayout paymentProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentProfileHeader == null) {
        break missingId;
      }

      id = R.id.paymentProfileRV;
      RecyclerView paymentProfileRV = ViewBindings.findChildViewById(rootView, id);
      if (paymentProfileRV == null) {
        break missingId;
      }

      id = R.id.pin;
      TextInputEditText pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.reqAmount;
      TextView reqAmount = ViewBindings.findChildViewById(rootView, id);
      if (reqAmount == null) {
        break missingId;
      }

      id = R.id.walletSpinner;
      Spinner walletSpinner = ViewBindings.findChildViewById(rootView, id);
      if (walletSpinner == null) {
        break missingId;
      }

      id = R.id.withdrawFormHeader;
      LinearLayout withdrawFormHeader = ViewBindings.findChildViewById(rootView, id);
      if (withdrawFormHeader == null) {
        break missingId;
      }

      // The cast requires the given or inflated root to be a NestedScrollView. Any other root type
      // throws ClassCastException here, even after every lookup has passed.
      return new FragmentWithdrawBinding((NestedScrollView) rootView, amount, btnGoBack,
          chargeAmount, chargeTV, confirmBtn, merchantHeader, merchantSpinner, merchantTitle,
          migrationNotice, netAmount, paymentCreateBtn, paymentProfileAlert, paymentProfileHeader,
          paymentProfileRV, pin, reqAmount, walletSpinner, withdrawFormHeader);
    }
    // Example: if the first twelve views are found but paymentProfileHeader is not, id is
    // R.id.paymentProfileHeader. The message names that resource, and paymentProfileRV through
    // withdrawFormHeader are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and both inflate overloads. When it comes from inflate with
    // attachToParent true, the root has already been added to the parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
