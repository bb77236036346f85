/*
 * Binds the activity_no_internet layout. inflate builds the view tree and passes its root to bind,
 * which finds the two buttons and the Lottie animation view by id and throws naming the first one
 * missing. main is not looked up; it is the root itself, the same object getRoot returns.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dradedex.pro.R;

public final class ActivityNoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton exitBtn;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatButton reloadBtn;

  private ActivityNoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton exitBtn, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull ConstraintLayout main, @NonNull AppCompatButton reloadBtn) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.lottieAnimationView = lottieAnimationView;
    this.main = main;
    this.reloadBtn = reloadBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than parent. Attaching is done by
    // hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message below.
    int id;
    // A break leaves id at the failed lookup. The checks run exitBtn, then lottieAnimationView,
    // then reloadBtn, so if exitBtn and reloadBtn are both missing, only exitBtn is reported.
    missingId: {
      id = R.id.exitBtn;
      AppCompatButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // This cast needs no lookup, so it never causes a break; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.reloadBtn;
      AppCompatButton reloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadBtn == null) {
        break missingId;
      }

      return new ActivityNoInternetBinding((ConstraintLayout) rootView, exitBtn,
          lottieAnimationView, main, reloadBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
