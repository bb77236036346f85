/*
 * Wraps the item_purchase_details layout, an ImageView and three TextViews under a LinearLayout
 * root, in a binding with one final field per view. Layout creation runs through inflate into
 * bind, and bind can also be used on a root built elsewhere. bind resolves image, point, price and
 * title in that order and throws at the first one not found.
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

public final class ItemPurchaseDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only once all four lookups have returned non-null views.
   */
  private ItemPurchaseDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView point, @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.point = point;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_purchase_details, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and parent must be non-null when attachToParent is
      // true because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemPurchaseDetailsBinding((LinearLayout) rootView, image, point, price, title);
    }
    // Example: a layout with image and point but no price breaks out at the third lookup, so the
    // message names R.id.price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
