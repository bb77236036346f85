/*
 * Binds the activity_withdraw_details layout into one object of final view references. Its
 * ScrollView root contains text fields, images, LinearLayout groups, a plain View and a button.
 * The inflate overloads produce the view tree and pass its root to bind. bind tries twenty ids in
 * a fixed order, plus the root cast for main, and throws on the first absent id. Callers then read
 * and update the views through the fields; the instance holds no other state.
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

public final class ActivityWithdrawDetailsBinding implements ViewBinding {
  /**
   * This is the same object as main, because bind casts the root to ScrollView for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final TextView comAddr;

  @NonNull
  public final TextView comMobile;

  @NonNull
  public final TextView comUrl;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView gateway;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout101;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * bind does not look this up; it is the root itself, so getRoot and main return the same
   * ScrollView.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView user;

  /**
   * This is typed only as View, so any class of view under this id is accepted without a cast
   * failing.
   */
  @NonNull
  public final View view11;

  /**
   * Only bind calls this constructor, and it does so only after every lookup has returned a
   * non-null view.
   */
  private ActivityWithdrawDetailsBinding(@NonNull ScrollView rootView, @NonNull TextView account,
      @NonNull AppCompatButton cancelButton, @NonNull TextView comAddr,
      @NonNull TextView comMobile, @NonNull TextView comUrl, @NonNull TextView date,
      @NonNull TextView email, @NonNull TextView gateway, @NonNull ImageView imageView6,
      @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout101,
      @NonNull LinearLayout linearLayout9, @NonNull ScrollView main, @NonNull TextView name,
      @NonNull ImageView statusImage, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView7, @NonNull LinearLayout title, @NonNull TextView user,
      @NonNull View view11) {
    this.rootView = rootView;
    this.account = account;
    this.cancelButton = cancelButton;
    this.comAddr = comAddr;
    this.comMobile = comMobile;
    this.comUrl = comUrl;
    this.date = date;
    this.email = email;
    this.gateway = gateway;
    this.imageView6 = imageView6;
    this.linearLayout10 = linearLayout10;
    this.linearLayout101 = linearLayout101;
    this.linearLayout9 = linearLayout9;
    this.main = main;
    this.name = name;
    this.statusImage = statusImage;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView7 = textView7;
    this.title = title;
    this.user = user;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. Attaching happens once,
    // through addView below, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_withdraw_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, and a break exits this block straight to the throw,
    // so at the throw id always names the lookup that returned null.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.comAddr;
      TextView comAddr = ViewBindings.findChildViewById(rootView, id);
      if (comAddr == null) {
        break missingId;
      }

      id = R.id.comMobile;
      TextView comMobile = ViewBindings.findChildViewById(rootView, id);
      if (comMobile == null) {
        break missingId;
      }

      id = R.id.comUrl;
      TextView comUrl = ViewBindings.findChildViewById(rootView, id);
      if (comUrl == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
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

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout101;
      LinearLayout linearLayout101 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout101 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      // main is not searched for: it is the root itself cast to ScrollView. A different top view
      // in the layout causes a ClassCastException here rather than the missing-view error.
      ScrollView main = (ScrollView) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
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

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // All twenty looked-up views plus main reach the constructor in its parameter order. Adding
      // a view needs a new lookup here, a new constructor parameter and a new field.
      return new ActivityWithdrawDetailsBinding((ScrollView) rootView, account, cancelButton,
          comAddr, comMobile, comUrl, date, email, gateway, imageView6, linearLayout10,
          linearLayout101, linearLayout9, main, name, statusImage, textView13, textView14, textView7,
          title, user, view11);
    }
    // For example, if account through email are found and gateway is missing, id is R.id.gateway.
    // The message is then the fixed prefix followed by that id's resource name, and the ids after
    // it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
