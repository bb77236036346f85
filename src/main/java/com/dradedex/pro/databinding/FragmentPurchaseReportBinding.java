/*
 * Binds the purchase report layout to three typed fields: an image, a LinearLayout header and a
 * RecyclerView. The inflate overloads build the view tree and pass it to bind. bind looks up each
 * child in a fixed order and constructs the holder through the private constructor, so every
 * instance has all three views set.
 */
package com.dradedex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;

public final class FragmentPurchaseReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  /**
   * Declared as LinearLayout, so the view under this id must be a LinearLayout; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout liseHeader;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPurchaseReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyImage, @NonNull LinearLayout liseHeader,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.liseHeader = liseHeader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the new root; attaching, when asked for, is done by
    // addView below.
    View root = inflater.inflate(R.layout.fragment_purchase_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseReportBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first null lookup, so id names the first missing view in the order
    // emptyImage, liseHeader, recyclerView.
    missingId: {
      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.liseHeader;
      LinearLayout liseHeader = ViewBindings.findChildViewById(rootView, id);
      if (liseHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentPurchaseReportBinding((LinearLayout) rootView, emptyImage, liseHeader,
          recyclerView);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // exception then leaves bind and either inflate overload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
