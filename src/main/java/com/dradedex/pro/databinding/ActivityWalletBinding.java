/*
 * Binds the activity_wallet layout, an app bar, a Toolbar and a RecyclerView inside a
 * ConstraintLayout root, each held in a final field. inflate turns the layout into views and hands
 * the root to bind. bind checks appBarLayout, then takes the root cast as main, then checks
 * myToolBar and toolsRV. It either builds the instance or throws naming the first id not found.
 */
package com.dradedex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Toolbar myToolBar;

  @NonNull
  public final RecyclerView toolsRV;

  private ActivityWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout main,
      @NonNull Toolbar myToolBar, @NonNull RecyclerView toolsRV) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.main = main;
    this.myToolBar = myToolBar;
    this.toolsRV = toolsRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the root from getRoot
    // into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching has already happened by this point, so the view tree bind walks is the same one
    // the parent now holds.
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This cast sits between lookups without touching id. A root that is not a ConstraintLayout
      // throws ClassCastException, not the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.myToolBar;
      Toolbar myToolBar = ViewBindings.findChildViewById(rootView, id);
      if (myToolBar == null) {
        break missingId;
      }

      id = R.id.toolsRV;
      RecyclerView toolsRV = ViewBindings.findChildViewById(rootView, id);
      if (toolsRV == null) {
        break missingId;
      }

      return new ActivityWalletBinding((ConstraintLayout) rootView, appBarLayout, main, myToolBar,
          toolsRV);
    }
    // For example, with appBarLayout and myToolBar found but toolsRV missing, id is R.id.toolsRV
    // when the break fires, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
