/*
 * Binds a cart product item layout, rooted at a CardView, to two ImageViews and six TextViews.
 * Either inflate overload builds the tree and ends in bind, or an existing tree goes straight to
 * bind. bind finds each child by id and stops at the first one missing. Otherwise it builds the
 * holder through the private constructor. Every field is final, so one holder keeps the same views
 * for its lifetime.
 */
package com.dradedex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;

public final class ItemCartProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView image;

  /**
   * minusBtn and plusBtn are TextViews. bind accepts any view under these ids that is a TextView
   * or a subclass of it.
   */
  @NonNull
  public final TextView minusBtn;

  @NonNull
  public final TextView plusBtn;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView qnt;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, with every view already checked for null.
   */
  private ItemCartProductBinding(@NonNull CardView rootView, @NonNull ImageView deleteBtn,
      @NonNull ImageView image, @NonNull TextView minusBtn, @NonNull TextView plusBtn,
      @NonNull TextView point, @NonNull TextView price, @NonNull TextView qnt,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.image = image;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
    this.point = point;
    this.price = price;
    this.qnt = qnt;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params. It
    // also keeps inflate's return value the root itself.
    View root = inflater.inflate(R.layout.item_cart_product, parent, false);
    // addView is called on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Eight lookups in field order. id is updated before each one, so the failure path knows
      // which lookup failed.
      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.minusBtn;
      TextView minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.plusBtn;
      TextView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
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

      id = R.id.qnt;
      TextView qnt = ViewBindings.findChildViewById(rootView, id);
      if (qnt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new ItemCartProductBinding((CardView) rootView, deleteBtn, image, minusBtn, plusBtn,
          point, price, qnt, title);
    }
    // Example: if deleteBtn, image, minusBtn and plusBtn are found but point is not, id is
    // R.id.point. The message names it, and price, qnt and title are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
