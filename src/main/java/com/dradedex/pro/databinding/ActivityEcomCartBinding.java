/*
 * Holds typed references to the views of the activity_ecom_cart layout: a ConstraintLayout root
 * with a card view, a RecyclerView, a checkout button, a linear layout, a toolbar and two text
 * views. Both inflate overloads end in bind, and bind can also wrap an existing root. bind checks
 * each child in turn and throws on the first missing one, so every field of a returned binding is
 * non-null.
 */
package com.dradedex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;

public final class ActivityEcomCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView3;

  /**
   * The binding only exposes this RecyclerView. It sets no adapter on it, so the caller supplies
   * one.
   */
  @NonNull
  public final RecyclerView cartRV;

  @NonNull
  public final AppCompatButton checkoutBtn;

  @NonNull
  public final LinearLayout checkoutHeader;

  @NonNull
  public final Toolbar myToolBar;

  @NonNull
  public final TextView totalPoint;

  @NonNull
  public final TextView totalPrice;

  private ActivityEcomCartBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView3,
      @NonNull RecyclerView cartRV, @NonNull AppCompatButton checkoutBtn,
      @NonNull LinearLayout checkoutHeader, @NonNull Toolbar myToolBar,
      @NonNull TextView totalPoint, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.cartRV = cartRV;
    this.checkoutBtn = checkoutBtn;
    this.checkoutHeader = checkoutHeader;
    this.myToolBar = myToolBar;
    this.totalPoint = totalPoint;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcomCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcomCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_ecom_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcomCartBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the constructor to the error path, with id naming the view that
    // failed.
    missingId: {
      // The order is alphabetical by field name. Example: if checkoutBtn and totalPrice are both
      // absent, only checkoutBtn is reported.
      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cartRV;
      RecyclerView cartRV = ViewBindings.findChildViewById(rootView, id);
      if (cartRV == null) {
        break missingId;
      }

      id = R.id.checkoutBtn;
      AppCompatButton checkoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBtn == null) {
        break missingId;
      }

      id = R.id.checkoutHeader;
      LinearLayout checkoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (checkoutHeader == null) {
        break missingId;
      }

      id = R.id.myToolBar;
      Toolbar myToolBar = ViewBindings.findChildViewById(rootView, id);
      if (myToolBar == null) {
        break missingId;
      }

      id = R.id.totalPoint;
      TextView totalPoint = ViewBindings.findChildViewById(rootView, id);
      if (totalPoint == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityEcomCartBinding((ConstraintLayout) rootView, cardView3, cartRV,
          checkoutBtn, checkoutHeader, myToolBar, totalPoint, totalPrice);
    }
    // The numeric id is resolved to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
