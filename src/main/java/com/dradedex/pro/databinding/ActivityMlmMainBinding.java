/*
 * Holds typed references to the activity_mlm_main layout: a LinearLayout root holding a bottom
 * navigation view and a frame layout. Both inflate overloads end in bind, which looks up both
 * children and throws if either is absent, so a returned binding has both fields set.
 */
package com.dradedex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMlmMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * The binding only exposes this FrameLayout; whatever is placed in it is up to the caller.
   */
  @NonNull
  public final FrameLayout fragmentLoader;

  private ActivityMlmMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout fragmentLoader) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.fragmentLoader = fragmentLoader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMlmMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMlmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when asked. A null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_mlm_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMlmMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bottomNavigation then fragmentLoader. If both are absent, only bottomNavigation
    // is reported.
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fragmentLoader;
      FrameLayout fragmentLoader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoader == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMlmMainBinding((LinearLayout) rootView, bottomNavigation, fragmentLoader);
    }
    // The failed id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
