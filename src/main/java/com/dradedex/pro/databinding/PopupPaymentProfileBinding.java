/*
 * Gives final-field access to the thirteen child views of the popup_payment_profile layout under
 * its LinearLayout root: four EditTexts, four nested LinearLayouts, a Spinner, an ImageView, a
 * TextView and two AppCompatButtons. Instances come from inflate, which builds the layout and
 * delegates to bind, or from bind on a root that already exists. bind searches for all thirteen
 * ids in a fixed, alphabetical order and calls the private constructor only once every one is
 * found, so a binding never holds a null view. The first absent id ends the search with a
 * NullPointerException naming it.
 */
package com.dradedex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;

public final class PopupPaymentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText account;

  /**
   * accountHeader, bankHeader, gatewayForm and spinnerWrapper are nested LinearLayouts that are
   * themselves required children. bind fails if any of them is absent, just as it does for the
   * input fields.
   */
  @NonNull
  public final LinearLayout accountHeader;

  @NonNull
  public final LinearLayout bankHeader;

  @NonNull
  public final EditText branch;

  @NonNull
  public final LinearLayout gatewayForm;

  @NonNull
  public final Spinner gatewaySp;

  @NonNull
  public final EditText holder;

  @NonNull
  public final ImageView imagePreView;

  @NonNull
  public final TextView paymentProfileAlert;

  @NonNull
  public final AppCompatButton popCloseBtn;

  @NonNull
  public final LinearLayout spinnerWrapper;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final EditText swiftCode;

  /**
   * Private; the argument order matches the lookup order in bind, and bind has already checked
   * every argument for null.
   */
  private PopupPaymentProfileBinding(@NonNull LinearLayout rootView, @NonNull EditText account,
      @NonNull LinearLayout accountHeader, @NonNull LinearLayout bankHeader,
      @NonNull EditText branch, @NonNull LinearLayout gatewayForm, @NonNull Spinner gatewaySp,
      @NonNull EditText holder, @NonNull ImageView imagePreView,
      @NonNull TextView paymentProfileAlert, @NonNull AppCompatButton popCloseBtn,
      @NonNull LinearLayout spinnerWrapper, @NonNull AppCompatButton submitBtn,
      @NonNull EditText swiftCode) {
    this.rootView = rootView;
    this.account = account;
    this.accountHeader = accountHeader;
    this.bankHeader = bankHeader;
    this.branch = branch;
    this.gatewayForm = gatewayForm;
    this.gatewaySp = gatewaySp;
    this.holder = holder;
    this.imagePreView = imagePreView;
    this.paymentProfileAlert = paymentProfileAlert;
    this.popCloseBtn = popCloseBtn;
    this.spinnerWrapper = spinnerWrapper;
    this.submitBtn = submitBtn;
    this.swiftCode = swiftCode;
  }

  /**
   * Returns the root typed as LinearLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPaymentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPaymentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only on request, so bind always works
    // on this layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_payment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPaymentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      id = R.id.gatewayForm;
      LinearLayout gatewayForm = ViewBindings.findChildViewById(rootView, id);
      if (gatewayForm == null) {
        break missingId;
      }

      id = R.id.gatewaySp;
      // Looked up after gatewayForm, so when gatewayForm is missing the spinner is never searched
      // and gatewayForm is what the error reports.
      Spinner gatewaySp = ViewBindings.findChildViewById(rootView, id);
      if (gatewaySp == null) {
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

      id = R.id.paymentProfileAlert;
      TextView paymentProfileAlert = ViewBindings.findChildViewById(rootView, id);
      if (paymentProfileAlert == null) {
        break missingId;
      }

      id = R.id.popCloseBtn;
      AppCompatButton popCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (popCloseBtn == null) {
        break missingId;
      }

      id = R.id.spinnerWrapper;
      LinearLayout spinnerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWrapper == null) {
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

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new PopupPaymentProfileBinding((LinearLayout) rootView, account, accountHeader,
          bankHeader, branch, gatewayForm, gatewaySp, holder, imagePreView, paymentProfileAlert,
          popCloseBtn, spinnerWrapper, submitBtn, swiftCode);
    }
    // Example: if the first twelve views are present and swiftCode is missing, every earlier check
    // passes, the break comes from the last lookup, and the message names R.id.swiftCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
