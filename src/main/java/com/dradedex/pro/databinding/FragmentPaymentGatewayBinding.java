/*
 * Binds the payment gateway form layout to public final fields. Its LinearLayout root holds
 * sixteen children, among them six EditTexts, three LinearLayouts, two ImageViews, a Spinner, a
 * NestedScrollView, a ConstraintLayout, a RecyclerView and an AppCompatButton. Both inflate
 * overloads pass the inflated root to bind. Bind resolves the children by id in field order and
 * throws on the first one absent. The private constructor runs only after all sixteen are found,
 * so every field of an instance is non-null.
 */
package com.dradedex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;

public final class FragmentPaymentGatewayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final LinearLayout accountHeader;

  @NonNull
  public final LinearLayout bankHeader;

  @NonNull
  public final EditText branch;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final EditText details;

  @NonNull
  public final LinearLayout gatewayForm;

  @NonNull
  public final Spinner gatewayTypeSp;

  @NonNull
  public final EditText holder;

  @NonNull
  public final ImageView imagePreView;

  @NonNull
  public final NestedScrollView nestedScrollView3;

  @NonNull
  public final ConstraintLayout previewHeader;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final EditText swiftCode;

  @NonNull
  public final EditText title;

  /**
   * Parameters are positional in bind's lookup order. Six share the EditText type and three the
   * LinearLayout type, so misordering them compiles but binds the wrong view to a field.
   */
  private FragmentPaymentGatewayBinding(@NonNull LinearLayout rootView, @NonNull EditText account,
      @NonNull LinearLayout accountHeader, @NonNull LinearLayout bankHeader, @NonNull EditText branch,
      @NonNull ImageView camera, @NonNull EditText details, @NonNull LinearLayout gatewayForm,
      @NonNull Spinner gatewayTypeSp, @NonNull EditText holder, @NonNull ImageView imagePreView,
      @NonNull NestedScrollView nestedScrollView3, @NonNull ConstraintLayout previewHeader,
      @NonNull RecyclerView rvPayment, @NonNull AppCompatButton submitBtn,
      @NonNull EditText swiftCode, @NonNull EditText title) {
    this.rootView = rootView;
    this.account = account;
    this.accountHeader = accountHeader;
    this.bankHeader = bankHeader;
    this.branch = branch;
    this.camera = camera;
    this.details = details;
    this.gatewayForm = gatewayForm;
    this.gatewayTypeSp = gatewayTypeSp;
    this.holder = holder;
    this.imagePreView = imagePreView;
    this.nestedScrollView3 = nestedScrollView3;
    this.previewHeader = previewHeader;
    this.rvPayment = rvPayment;
    this.submitBtn = submitBtn;
    this.swiftCode = swiftCode;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind casts below.
    // Attaching is done only through addView, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_payment_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentGatewayBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Each step records the id before its lookup, so a break leaves id on the view that failed.
    // For example, if swiftCode is absent, the fourteen earlier lookups succeed, title is never
    // checked, and the error names swiftCode.
    missingId: {
      id = R.id.account;
      EditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountHeader;
      LinearLayout accountHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountHeader == null) {
        break missingId;
      }

      id = R.id.bankHeader;
      LinearLayout bankHeader = ViewBindings.findChildViewById(rootView, id);
      if (bankHeader == null) {
        break missingId;
      }

      id = R.id.branch;
      EditText branch = ViewBindings.findChildViewById(rootView, id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.details;
      EditText details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.gatewayForm;
      LinearLayout gatewayForm = ViewBindings.findChildViewById(rootView, id);
      if (gatewayForm == null) {
        break missingId;
      }

      id = R.id.gatewayTypeSp;
      // The variable's type fixes the class expected from the lookup. A view with this id that is
      // not a Spinner throws ClassCastException rather than producing the missing-view error.
      Spinner gatewayTypeSp = ViewBindings.findChildViewById(rootView, id);
      if (gatewayTypeSp == null) {
        break missingId;
      }

      id = R.id.holder;
      EditText holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.imagePreView;
      ImageView imagePreView = ViewBindings.findChildViewById(rootView, id);
      if (imagePreView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView3;
      NestedScrollView nestedScrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView3 == null) {
        break missingId;
      }

      id = R.id.previewHeader;
      ConstraintLayout previewHeader = ViewBindings.findChildViewById(rootView, id);
      if (previewHeader == null) {
        break missingId;
      }

      // Fields drop underscores from their ids and capitalise the next letter, so R.id.rv_payment
      // fills rvPayment. Ids such as gatewayTypeSp and nestedScrollView3 keep their spelling.
      id = R.id.rv_payment;
      RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvPayment == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.swiftCode;
      EditText swiftCode = ViewBindings.findChildViewById(rootView, id);
      if (swiftCode == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new FragmentPaymentGatewayBinding((LinearLayout) rootView, account, accountHeader,
          bankHeader, branch, camera, details, gatewayForm, gatewayTypeSp, holder, imagePreView,
          nestedScrollView3, previewHeader, rvPayment, submitBtn, swiftCode, title);
    }
    // getResourceName gives the full package:type/entry name of the recorded id, so the message
    // ends in that view's id, such as "id/submitBtn" when submitBtn is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
