/*
 * Binds the dialog_image_popup layout, a FrameLayout holding a close button and a PhotoView from
 * the PhotoView library, into one object with a final field per view. inflate builds the views and
 * passes the root to bind. bind finds closeBtn and then photoView, and either constructs the
 * binding or throws naming the first id not found.
 */
package com.dradedex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class DialogImagePopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton closeBtn;

  @NonNull
  public final PhotoView photoView;

  private DialogImagePopupBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton closeBtn, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_image_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePopupBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the failed lookup; if closeBtn is missing, photoView is never
    // looked up.
    missingId: {
      id = R.id.closeBtn;
      AppCompatButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here, after both
      // lookups have passed.
      return new DialogImagePopupBinding((FrameLayout) rootView, closeBtn, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
