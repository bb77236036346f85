/*
 * Holds typed references to the views of the activity_mlm_login layout: a ConstraintLayout root
 * with two TextInputEditText fields and two buttons. Both inflate overloads end in bind, which
 * throws on the first missing child, so a returned binding has no null field. The main field is
 * the root itself rather than a looked-up child, so main and getRoot return the same view.
 */
package com.dradedex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityMlmLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton loginBtn;

  /**
   * This is the same ConstraintLayout as rootView, exposed under the name main.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextInputEditText mobile;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final AppCompatButton signupBtn;

  private ActivityMlmLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton loginBtn, @NonNull ConstraintLayout main,
      @NonNull TextInputEditText mobile, @NonNull TextInputEditText password,
      @NonNull AppCompatButton signupBtn) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.main = main;
    this.mobile = mobile;
    this.password = password;
    this.signupBtn = signupBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMlmLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMlmLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind always receives the layout's root. A null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_mlm_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMlmLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loginBtn;
      AppCompatButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so main is the root cast directly, with no lookup
      // or null check.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mobile;
      // TextInputEditText is the Material edit text; the view with id mobile must be one, or this
      // assignment throws ClassCastException.
      TextInputEditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.signupBtn;
      AppCompatButton signupBtn = ViewBindings.findChildViewById(rootView, id);
      if (signupBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMlmLoginBinding((ConstraintLayout) rootView, loginBtn, main, mobile,
          password, signupBtn);
    }
    // Example: a layout without a password view breaks at that lookup, so the message carries the
    // password id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
