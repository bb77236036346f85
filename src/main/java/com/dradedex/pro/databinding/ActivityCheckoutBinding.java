/*
 * Holds typed references to the views of the activity_checkout layout, whose root is a
 * ConstraintLayout: edit texts, spinners, image views, text views, linear layouts, a toolbar and a
 * button. Both inflate overloads end in bind, and bind can also wrap a root that is already
 * inflated. bind looks up every child by id in a fixed order and throws on the first absent one,
 * so a constructed binding never holds a null field. The fields are public and final, so screens
 * read views straight from the binding, and the references never change after construction.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;

public final class ActivityCheckoutBinding implements ViewBinding {
  /**
   * This is the layout root itself. It stays private and is reached only through getRoot, which
   * ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final LinearLayout accountHeader;

  /**
   * Like every field typed here, this one makes bind cast the found view. If the layout's address
   * view is not an EditText or a subclass, bind throws ClassCastException instead of returning.
   */
  @NonNull
  public final EditText address;

  @NonNull
  public final LinearLayout bankHeader;

  @NonNull
  public final TextView branch;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final TextView details;

  @NonNull
  public final LinearLayout gatewayHeader;

  @NonNull
  public final ImageView gatewayImg;

  @NonNull
  public final LinearLayout gatewayInfoHeader;

  /**
   * This is a TextView reference like the other text fields; it has nothing to do with
   * RecyclerView view holders.
   */
  @NonNull
  public final TextView holder;

  @NonNull
  public final ImageView imagePreView;

  @NonNull
  public final LinearLayout merchantHeader;

  @NonNull
  public final Spinner merchantSpinner;

  @NonNull
  public final TextView merchantTitle;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final Toolbar myToolBar;

  @NonNull
  public final EditText name;

  @NonNull
  public final Spinner paymentGatewaySpinner;

  @NonNull
  public final LinearLayout previewHeader;

  /**
   * Declared as AppCompatButton, so the layout's submit view must be that class or a subclass.
   */
  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextView swift;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalPoint;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final LinearLayout userInfoHeader;

  /**
   * The constructor is private, so a binding can only come from bind, which has already checked
   * every argument for null.
   */
  private ActivityCheckoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView account,
      @NonNull LinearLayout accountHeader, @NonNull EditText address,
      @NonNull LinearLayout bankHeader, @NonNull TextView branch, @NonNull ImageView camera,
      @NonNull TextView details, @NonNull LinearLayout gatewayHeader, @NonNull ImageView gatewayImg,
      @NonNull LinearLayout gatewayInfoHeader, @NonNull TextView holder,
      @NonNull ImageView imagePreView, @NonNull LinearLayout merchantHeader,
      @NonNull Spinner merchantSpinner, @NonNull TextView merchantTitle, @NonNull EditText mobile,
      @NonNull Toolbar myToolBar, @NonNull EditText name, @NonNull Spinner paymentGatewaySpinner,
      @NonNull LinearLayout previewHeader, @NonNull AppCompatButton submit, @NonNull TextView swift,
      @NonNull TextView title, @NonNull TextView totalPoint, @NonNull TextView totalPrice,
      @NonNull LinearLayout userInfoHeader) {
    this.rootView = rootView;
    this.account = account;
    this.accountHeader = accountHeader;
    this.address = address;
    this.bankHeader = bankHeader;
    this.branch = branch;
    this.camera = camera;
    this.details = details;
    this.gatewayHeader = gatewayHeader;
    this.gatewayImg = gatewayImg;
    this.gatewayInfoHeader = gatewayInfoHeader;
    this.holder = holder;
    this.imagePreView = imagePreView;
    this.merchantHeader = merchantHeader;
    this.merchantSpinner = merchantSpinner;
    this.merchantTitle = merchantTitle;
    this.mobile = mobile;
    this.myToolBar = myToolBar;
    this.name = name;
    this.paymentGatewaySpinner = paymentGatewaySpinner;
    this.previewHeader = previewHeader;
    this.submit = submit;
    this.swift = swift;
    this.title = title;
    this.totalPoint = totalPoint;
    this.totalPrice = totalPrice;
    this.userInfoHeader = userInfoHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind. This is the view to give to setContentView or
    // to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): the root comes back detached, and no parent
    // supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand keeps root as the layout's own view,
    // which bind needs for its cast. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only way to reach the error path. The id variable
    // then holds the lookup that failed.
    missingId: {
      // Lookups follow the alphabetical order of the field names. Example: if both camera and
      // swift are absent, the block breaks at camera, and the exception names only camera.
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountHeader;
      LinearLayout accountHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountHeader == null) {
        break missingId;
      }

      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bankHeader;
      LinearLayout bankHeader = ViewBindings.findChildViewById(rootView, id);
      if (bankHeader == null) {
        break missingId;
      }

      id = R.id.branch;
      TextView branch = ViewBindings.findChildViewById(rootView, id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.gatewayHeader;
      LinearLayout gatewayHeader = ViewBindings.findChildViewById(rootView, id);
      if (gatewayHeader == null) {
        break missingId;
      }

      id = R.id.gatewayImg;
      ImageView gatewayImg = ViewBindings.findChildViewById(rootView, id);
      if (gatewayImg == null) {
        break missingId;
      }

      id = R.id.gatewayInfoHeader;
      LinearLayout gatewayInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (gatewayInfoHeader == null) {
        break missingId;
      }

      id = R.id.holder;
      TextView holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.imagePreView;
      ImageView imagePreView = ViewBindings.findChildViewById(rootView, id);
      if (imagePreView == null) {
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

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.myToolBar;
      Toolbar myToolBar = ViewBindings.findChildViewById(rootView, id);
      if (myToolBar == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.paymentGatewaySpinner;
      Spinner paymentGatewaySpinner = ViewBindings.findChildViewById(rootView, id);
      if (paymentGatewaySpinner == null) {
        break missingId;
      }

      id = R.id.previewHeader;
      LinearLayout previewHeader = ViewBindings.findChildViewById(rootView, id);
      if (previewHeader == null) {
        break missingId;
      }

      id = R.id.submit;
      // findChildViewById is generic, so a view of the wrong class fails at this assignment with
      // ClassCastException rather than returning null.
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.swift;
      TextView swift = ViewBindings.findChildViewById(rootView, id);
      if (swift == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalPoint;
      TextView totalPoint = ViewBindings.findChildViewById(rootView, id);
      if (totalPoint == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.userInfoHeader;
      LinearLayout userInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (userInfoHeader == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById skips the root itself. A
      // root that is not a ConstraintLayout throws ClassCastException.
      return new ActivityCheckoutBinding((ConstraintLayout) rootView, account, accountHeader,
          address, bankHeader, branch, camera, details, gatewayHeader, gatewayImg,
          gatewayInfoHeader, holder, imagePreView, merchantHeader, merchantSpinner, merchantTitle,
          mobile, myToolBar, name, paymentGatewaySpinner, previewHeader, submit, swift, title,
          totalPoint, totalPrice, userInfoHeader);
    }
    // Resolving the resource name gives a readable message; the exception is a
    // NullPointerException because a required view came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
