/*
 * Gives typed access to the views of the item_ecom_product layout: a CardView root holding three
 * ImageViews and four TextViews. Both inflate overloads create the layout and then call bind,
 * which is also the entry point for a root that already exists. bind finds each child by id and
 * passes all seven to the private constructor. A layout missing any of these ids makes bind throw
 * instead of returning a partial binding.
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

public final class ItemEcomProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ecoAddCart;

  @NonNull
  public final ImageView ecoFavourite;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView regularPrice;

  @NonNull
  public final TextView salsePrice;

  @NonNull
  public final TextView stock;

  @NonNull
  public final TextView title;

  private ItemEcomProductBinding(@NonNull CardView rootView, @NonNull ImageView ecoAddCart,
      @NonNull ImageView ecoFavourite, @NonNull ImageView image, @NonNull TextView regularPrice,
      @NonNull TextView salsePrice, @NonNull TextView stock, @NonNull TextView title) {
    this.rootView = rootView;
    this.ecoAddCart = ecoAddCart;
    this.ecoFavourite = ecoFavourite;
    this.image = image;
    this.regularPrice = regularPrice;
    this.salsePrice = salsePrice;
    this.stock = stock;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcomProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEcomProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from it. Attaching is then done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ecom_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcomProductBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup returned null.
    missingId: {
      id = R.id.eco_add_cart;
      ImageView ecoAddCart = ViewBindings.findChildViewById(rootView, id);
      if (ecoAddCart == null) {
        break missingId;
      }

      id = R.id.eco_favourite;
      ImageView ecoFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ecoFavourite == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.regularPrice;
      TextView regularPrice = ViewBindings.findChildViewById(rootView, id);
      if (regularPrice == null) {
        break missingId;
      }

      id = R.id.salsePrice;
      TextView salsePrice = ViewBindings.findChildViewById(rootView, id);
      if (salsePrice == null) {
        break missingId;
      }

      id = R.id.stock;
      TextView stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a CardView.
      return new ItemEcomProductBinding((CardView) rootView, ecoAddCart, ecoFavourite, image,
          regularPrice, salsePrice, stock, title);
    }
    // Reached only by a break. For example, if eco_add_cart and eco_favourite are found but image
    // is not, id is R.id.image here and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
