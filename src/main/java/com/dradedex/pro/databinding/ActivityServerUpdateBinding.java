/*
 * Binds the activity_server_update layout, whose ConstraintLayout root holds a button and a
 * LinearLayout, into an object with one final field per view. The inflate overloads build the view
 * tree and pass its root to bind, which finds both ids in order or throws naming the first one
 * absent.
 */
package com.dradedex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;

public final class ActivityServerUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton exitBtn;

  @NonNull
  public final LinearLayout serverUpdateLr;

  private ActivityServerUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton exitBtn, @NonNull LinearLayout serverUpdateLr) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.serverUpdateLr = serverUpdateLr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent only shapes the root's layout parameters. addView
    // does the attaching when it is requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_server_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerUpdateBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the failed lookup, so the throw below names exactly that view.
    // exitBtn is checked first, so if both views are missing, only its id is reported.
    missingId: {
      id = R.id.exitBtn;
      AppCompatButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.server_update_lr;
      LinearLayout serverUpdateLr = ViewBindings.findChildViewById(rootView, id);
      if (serverUpdateLr == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; if it is not, this
      // throws ClassCastException instead of the missing-view error.
      return new ActivityServerUpdateBinding((ConstraintLayout) rootView, exitBtn, serverUpdateLr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
