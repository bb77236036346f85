/*
 * Gives typed access to the views of the activity_product_details layout. inflate builds the tree
 * and hands its root to bind, which finds each required descendant by id in a fixed order. bind
 * stops at the first missing view and throws with its resource name; otherwise it passes every
 * view to the private constructor. The resulting fields are final and non-null, and main and
 * getRoot both yield the root ConstraintLayout. Nested views are each searched from the root, so
 * nesting in the layout does not change how they are found.
 */
package com.dradedex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.dradedex.pro.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The constructor is private, so bind is the only path to an instance, and bind reaches it only
 * after every lookup below has succeeded.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addToCart;

  @NonNull
  public final ImageView addToWish;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView emptyImg;

  /**
   * Filled from the id image_slider, while every other looked-up field matches its id exactly.
   * Renaming either side means updating the R.id reference in bind.
   */
  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final ImageView imageView3;

  /**
   * Same object as rootView: bind assigns the root itself rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView mainHeader;

  @NonNull
  public final Toolbar myToolBar;

  @NonNull
  public final TextView price;

  /**
   * Shares the root's ConstraintLayout type but is a separate descendant found by id, so it is a
   * different object from main.
   */
  @NonNull
  public final ConstraintLayout productDetailsHeader;

  @NonNull
  public final TextView productDetailsTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView regularPrice;

  @NonNull
  public final TextView relatedProductTitle;

  @NonNull
  public final CardView sliderHeader;

  @NonNull
  public final ProgressBar sliderLoader;

  @NonNull
  public final TextView stockStatus;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so any widget class at view8 passes the lookup; only its absence makes
   * bind fail.
   */
  @NonNull
  public final View view8;

  private ActivityProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addToCart, @NonNull ImageView addToWish,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView details, @NonNull ImageView emptyImg,
      @NonNull ImageSlider imageSlider, @NonNull ImageView imageView3,
      @NonNull ConstraintLayout main, @NonNull NestedScrollView mainHeader,
      @NonNull Toolbar myToolBar, @NonNull TextView price,
      @NonNull ConstraintLayout productDetailsHeader, @NonNull TextView productDetailsTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView regularPrice,
      @NonNull TextView relatedProductTitle, @NonNull CardView sliderHeader,
      @NonNull ProgressBar sliderLoader, @NonNull TextView stockStatus,
      @NonNull TextView textView10, @NonNull TextView textView5, @NonNull TextView title,
      @NonNull View view8) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.addToWish = addToWish;
    this.appBarLayout = appBarLayout;
    this.details = details;
    this.emptyImg = emptyImg;
    this.imageSlider = imageSlider;
    this.imageView3 = imageView3;
    this.main = main;
    this.mainHeader = mainHeader;
    this.myToolBar = myToolBar;
    this.price = price;
    this.productDetailsHeader = productDetailsHeader;
    this.productDetailsTitle = productDetailsTitle;
    this.recyclerView = recyclerView;
    this.regularPrice = regularPrice;
    this.relatedProductTitle = relatedProductTitle;
    this.sliderHeader = sliderHeader;
    this.sliderLoader = sliderLoader;
    this.stockStatus = stockStatus;
    this.textView10 = textView10;
    this.textView5 = textView5;
    this.title = title;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root instead of parent, which is what
    // bind needs, while parent can still supply layout params. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws even though the root was already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message below.
    int id;
    // A break leaves id at the failed lookup. Order decides the message: if both price and title
    // are missing, price is reported because it is checked first.
    missingId: {
      id = R.id.addToCart;
      ImageView addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.addToWish;
      ImageView addToWish = ViewBindings.findChildViewById(rootView, id);
      if (addToWish == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.emptyImg;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.image_slider;
      // A view of another class at this id throws ClassCastException on assignment rather than
      // breaking out with a missing-view error.
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // Cast without a lookup, so it cannot break the block. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view NullPointerException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mainHeader;
      NestedScrollView mainHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.myToolBar;
      Toolbar myToolBar = ViewBindings.findChildViewById(rootView, id);
      if (myToolBar == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productDetailsHeader;
      ConstraintLayout productDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsHeader == null) {
        break missingId;
      }

      id = R.id.productDetailsTitle;
      TextView productDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.regularPrice;
      TextView regularPrice = ViewBindings.findChildViewById(rootView, id);
      if (regularPrice == null) {
        break missingId;
      }

      id = R.id.relatedProductTitle;
      TextView relatedProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductTitle == null) {
        break missingId;
      }

      id = R.id.sliderHeader;
      CardView sliderHeader = ViewBindings.findChildViewById(rootView, id);
      if (sliderHeader == null) {
        break missingId;
      }

      id = R.id.sliderLoader;
      ProgressBar sliderLoader = ViewBindings.findChildViewById(rootView, id);
      if (sliderLoader == null) {
        break missingId;
      }

      id = R.id.stockStatus;
      TextView stockStatus = ViewBindings.findChildViewById(rootView, id);
      if (stockStatus == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view8;
      // Last check; once it passes, every constructor argument is known to be non-null.
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object already stored as main.
      return new ActivityProductDetailsBinding((ConstraintLayout) rootView, addToCart, addToWish,
          appBarLayout, details, emptyImg, imageSlider, imageView3, main, mainHeader, myToolBar,
          price, productDetailsHeader, productDetailsTitle, recyclerView, regularPrice,
          relatedProductTitle, sliderHeader, sliderLoader, stockStatus, textView10, textView5, title,
          view8);
    }
    // getResourceName turns the numeric id into its name, for example one ending in
    // :id/image_slider when the slider is missing. That name is appended to the fixed prefix of
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
