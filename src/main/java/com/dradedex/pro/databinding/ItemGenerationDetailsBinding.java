/*
 * Binds the item_generation_details layout, a LinearLayout root with three TextViews and one
 * ImageView, to final fields so callers reach them without repeated id searches. inflate builds
 * the layout and hands it to bind. bind looks up the four children in a fixed order and calls the
 * private constructor only when all are present. The first id that cannot be found ends the search
 * with a NullPointerException naming it.
 */
package com.dradedex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;

public final class ItemGenerationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView serialNo;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  private ItemGenerationDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView serialNo, @NonNull ImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.name = name;
    this.serialNo = serialNo;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenerationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenerationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_generation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenerationDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the constructor call to the error code below, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.serialNo;
      TextView serialNo = ViewBindings.findChildViewById(rootView, id);
      if (serialNo == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemGenerationDetailsBinding((LinearLayout) rootView, name, serialNo, userImage,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
