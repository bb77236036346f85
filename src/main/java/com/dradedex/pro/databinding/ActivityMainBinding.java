/*
 * Holds typed references to the views of the activity_main layout, whose root is a DrawerLayout.
 * The root holds text views, a frame layout, three RecyclerViews, four progress bars, an image
 * slider, a navigation view, a card view, a button and a toolbar. Both inflate overloads end in
 * bind, which looks up each child in turn and throws on the first missing one. The drawerLayout
 * field is not looked up at all: it is the root view itself, so it and getRoot return the same
 * object.
 */
package com.dradedex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.dradedex.pro.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the root DrawerLayout; it is private and returned by getRoot.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView appMotto;

  @NonNull
  public final TextView appName;

  @NonNull
  public final FrameLayout cartBtn;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final LinearLayout categoryHeader;

  @NonNull
  public final ProgressBar categoryLoader;

  /**
   * This is the same object as rootView, stored under a second, public name.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Filled from the id image_slider, so the field name and the layout id differ here.
   */
  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final LinearLayout latestHeader;

  @NonNull
  public final ProgressBar latestLoader;

  @NonNull
  public final RecyclerView latestRv;

  @NonNull
  public final AppCompatButton loadMoreBtn;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView sliderHeader;

  @NonNull
  public final ProgressBar sliderLoader;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The constructor is private; instances come only from bind, after every child has been found.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull TextView appMotto,
      @NonNull TextView appName, @NonNull FrameLayout cartBtn, @NonNull TextView cartCount,
      @NonNull RecyclerView categoriesList, @NonNull LinearLayout categoryHeader,
      @NonNull ProgressBar categoryLoader, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageSlider imageSlider, @NonNull LinearLayout latestHeader,
      @NonNull ProgressBar latestLoader, @NonNull RecyclerView latestRv,
      @NonNull AppCompatButton loadMoreBtn, @NonNull NavigationView navigationView,
      @NonNull RecyclerView productList, @NonNull ProgressBar progressBar,
      @NonNull CardView sliderHeader, @NonNull ProgressBar sliderLoader, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.appMotto = appMotto;
    this.appName = appName;
    this.cartBtn = cartBtn;
    this.cartCount = cartCount;
    this.categoriesList = categoriesList;
    this.categoryHeader = categoryHeader;
    this.categoryLoader = categoryLoader;
    this.drawerLayout = drawerLayout;
    this.imageSlider = imageSlider;
    this.latestHeader = latestHeader;
    this.latestLoader = latestLoader;
    this.latestRv = latestRv;
    this.loadMoreBtn = loadMoreBtn;
    this.navigationView = navigationView;
    this.productList = productList;
    this.progressBar = progressBar;
    this.sliderHeader = sliderHeader;
    this.sliderLoader = sliderLoader;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so root is always the DrawerLayout that
    // bind casts. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the view that was not found.
    missingId: {
      id = R.id.appMotto;
      TextView appMotto = ViewBindings.findChildViewById(rootView, id);
      if (appMotto == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.cartBtn;
      FrameLayout cartBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartBtn == null) {
        break missingId;
      }

      id = R.id.cartCount;
      TextView cartCount = ViewBindings.findChildViewById(rootView, id);
      if (cartCount == null) {
        break missingId;
      }

      id = R.id.categoriesList;
      RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = R.id.categoryHeader;
      LinearLayout categoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeader == null) {
        break missingId;
      }

      id = R.id.categoryLoader;
      ProgressBar categoryLoader = ViewBindings.findChildViewById(rootView, id);
      if (categoryLoader == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so the root is cast directly and needs no null
      // check. A root of any other type throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // A missing slider is reported under the resource name image_slider, not imageSlider.
      id = R.id.image_slider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.latestHeader;
      LinearLayout latestHeader = ViewBindings.findChildViewById(rootView, id);
      if (latestHeader == null) {
        break missingId;
      }

      id = R.id.latestLoader;
      ProgressBar latestLoader = ViewBindings.findChildViewById(rootView, id);
      if (latestLoader == null) {
        break missingId;
      }

      id = R.id.latestRv;
      RecyclerView latestRv = ViewBindings.findChildViewById(rootView, id);
      if (latestRv == null) {
        break missingId;
      }

      id = R.id.loadMoreBtn;
      // The declared type makes bind require an AppCompatButton or a subclass here; another class
      // throws ClassCastException at this assignment.
      AppCompatButton loadMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreBtn == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.productList;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.toolBar;
      // This is the last lookup. Missing views are checked in field-name order, so when several
      // are absent, the one that sorts first is named.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field; it is the same object already
      // stored in drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, appMotto, appName, cartBtn, cartCount,
          categoriesList, categoryHeader, categoryLoader, drawerLayout, imageSlider, latestHeader,
          latestLoader, latestRv, loadMoreBtn, navigationView, productList, progressBar,
          sliderHeader, sliderLoader, toolBar);
    }
    // Only reached by a break, so id always holds a real lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
