/*
 * Holds typed references to the views of the activity_purchase_details layout, so callers reach
 * them as fields instead of repeated id lookups. Either inflate overload turns the layout into a
 * view tree and hands its root to bind. Callers that already have an inflated root can pass it to
 * bind directly. bind looks up each required id in turn and only then builds the instance. The
 * private constructor sets every reference once and none of them change afterwards, so one
 * instance stays tied to one view tree.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPurchaseDetailsBinding implements ViewBinding {
  /**
   * This is the same LinearLayout object that main holds, because bind casts the root once for
   * each of them.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final TextView companyAddress;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView gatewayAccount;

  @NonNull
  public final ImageView gatewayImage;

  @NonNull
  public final TextView gatewayname;

  /**
   * bind does not look this up by id; it assigns the root view itself, so this is the same object
   * as rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar myToolBar;

  @NonNull
  public final ImageView proofImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shippedAddress;

  @NonNull
  public final LinearLayout shippedHeader;

  @NonNull
  public final TextView shippedMobile;

  @NonNull
  public final TextView shippedName;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView totalPoint;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView vou;

  /**
   * Only bind calls this constructor, and it does so only after every lookup has returned a
   * non-null view.
   */
  private ActivityPurchaseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull TextView companyAddress,
      @NonNull TextView companyName, @NonNull TextView date, @NonNull TextView gatewayAccount,
      @NonNull ImageView gatewayImage, @NonNull TextView gatewayname, @NonNull LinearLayout main,
      @NonNull Toolbar myToolBar, @NonNull ImageView proofImage, @NonNull RecyclerView recyclerView,
      @NonNull TextView shippedAddress, @NonNull LinearLayout shippedHeader,
      @NonNull TextView shippedMobile, @NonNull TextView shippedName,
      @NonNull ImageView statusImage, @NonNull TextView totalPoint, @NonNull TextView totalPrice,
      @NonNull TextView vou) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.companyAddress = companyAddress;
    this.companyName = companyName;
    this.date = date;
    this.gatewayAccount = gatewayAccount;
    this.gatewayImage = gatewayImage;
    this.gatewayname = gatewayname;
    this.main = main;
    this.myToolBar = myToolBar;
    this.proofImage = proofImage;
    this.recyclerView = recyclerView;
    this.shippedAddress = shippedAddress;
    this.shippedHeader = shippedHeader;
    this.shippedMobile = shippedMobile;
    this.shippedName = shippedName;
    this.statusImage = statusImage;
    this.totalPoint = totalPoint;
    this.totalPrice = totalPrice;
    this.vou = vou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so a non-null parent only supplies the root's layout
    // parameters; the explicit addView below does the attaching, and the root is never added
    // twice.
    View root = inflater.inflate(R.layout.activity_purchase_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseDetailsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so when a lookup fails the break leaves it naming the
    // missing view for the error message.
    int id;
    // Any break in this labeled block jumps past the return to the throw, so the constructor runs
    // only when all eighteen lookups succeed.
    missingId: {
      id = R.id.appBarLayout2;
      // The generic result is cast to the declared type, so a view with this id but of another
      // class fails with ClassCastException rather than returning null.
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.companyAddress;
      TextView companyAddress = ViewBindings.findChildViewById(rootView, id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.gatewayAccount;
      TextView gatewayAccount = ViewBindings.findChildViewById(rootView, id);
      if (gatewayAccount == null) {
        break missingId;
      }

      id = R.id.gatewayImage;
      ImageView gatewayImage = ViewBindings.findChildViewById(rootView, id);
      if (gatewayImage == null) {
        break missingId;
      }

      id = R.id.gatewayname;
      TextView gatewayname = ViewBindings.findChildViewById(rootView, id);
      if (gatewayname == null) {
        break missingId;
      }

      // The root is taken as main by a cast with no lookup and no change to id, so a root that is
      // not a LinearLayout throws ClassCastException here instead of the missing-view error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.myToolBar;
      Toolbar myToolBar = ViewBindings.findChildViewById(rootView, id);
      if (myToolBar == null) {
        break missingId;
      }

      id = R.id.proofImage;
      ImageView proofImage = ViewBindings.findChildViewById(rootView, id);
      if (proofImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shippedAddress;
      TextView shippedAddress = ViewBindings.findChildViewById(rootView, id);
      if (shippedAddress == null) {
        break missingId;
      }

      id = R.id.shippedHeader;
      LinearLayout shippedHeader = ViewBindings.findChildViewById(rootView, id);
      if (shippedHeader == null) {
        break missingId;
      }

      id = R.id.shippedMobile;
      TextView shippedMobile = ViewBindings.findChildViewById(rootView, id);
      if (shippedMobile == null) {
        break missingId;
      }

      id = R.id.shippedName;
      TextView shippedName = ViewBindings.findChildViewById(rootView, id);
      if (shippedName == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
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

      id = R.id.vou;
      TextView vou = ViewBindings.findChildViewById(rootView, id);
      if (vou == null) {
        break missingId;
      }

      // The root is cast again for rootView, which gives the same object as main.
      return new ActivityPurchaseDetailsBinding((LinearLayout) rootView, appBarLayout2,
          companyAddress, companyName, date, gatewayAccount, gatewayImage, gatewayname, main,
          myToolBar, proofImage, recyclerView, shippedAddress, shippedHeader, shippedMobile,
          shippedName, statusImage, totalPoint, totalPrice, vou);
    }
    // This is reached only through a break. For example, if the first seventeen lookups succeed
    // and vou is absent, id is R.id.vou, and getResourceName returns its full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
