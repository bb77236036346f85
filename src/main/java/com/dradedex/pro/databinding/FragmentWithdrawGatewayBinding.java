/*
 * Binds the withdraw gateway layout to eight typed views: two ImageViews, two EditTexts, a
 * Spinner, a nested LinearLayout, a RecyclerView and a button. inflate builds the tree and passes
 * it to bind, which is the only caller of the private constructor, so each instance holds all
 * eight views. Views are found by id in a fixed order. The first missing one ends binding with an
 * exception naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;

public final class FragmentWithdrawGatewayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final EditText details;

  @NonNull
  public final LinearLayout gatewayForm;

  @NonNull
  public final Spinner gatewayTypeSp;

  @NonNull
  public final ImageView imagePreView;

  /**
   * Bound from the resource id rv_payment, with the field named in camel case. Renaming the id in
   * the layout means changing the lookup in bind.
   */
  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final EditText title;

  private FragmentWithdrawGatewayBinding(@NonNull LinearLayout rootView, @NonNull ImageView camera,
      @NonNull EditText details, @NonNull LinearLayout gatewayForm, @NonNull Spinner gatewayTypeSp,
      @NonNull ImageView imagePreView, @NonNull RecyclerView rvPayment,
      @NonNull AppCompatButton submitBtn, @NonNull EditText title) {
    this.rootView = rootView;
    this.camera = camera;
    this.details = details;
    this.gatewayForm = gatewayForm;
    this.gatewayTypeSp = gatewayTypeSp;
    this.imagePreView = imagePreView;
    this.rvPayment = rvPayment;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root. Attaching is done separately by addView so
    // that bind receives that root.
    View root = inflater.inflate(R.layout.fragment_withdraw_gateway, parent, false);
    // addView is called on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawGatewayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.camera;
      // The lookup searches below rootView only, so the root never matches one of these ids.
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
      Spinner gatewayTypeSp = ViewBindings.findChildViewById(rootView, id);
      if (gatewayTypeSp == null) {
        break missingId;
      }

      id = R.id.imagePreView;
      ImageView imagePreView = ViewBindings.findChildViewById(rootView, id);
      if (imagePreView == null) {
        break missingId;
      }

      // The id looked up here is rv_payment, not rvPayment, and it is this name that a
      // missing-view message would show.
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

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached after all eight lookups succeed. The cast requires a LinearLayout root.
      return new FragmentWithdrawGatewayBinding((LinearLayout) rootView, camera, details,
          gatewayForm, gatewayTypeSp, imagePreView, rvPayment, submitBtn, title);
    }
    // Example: with camera and details present but gatewayForm absent, id is R.id.gatewayForm when
    // the block exits. The message therefore names that resource, and the remaining five lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
