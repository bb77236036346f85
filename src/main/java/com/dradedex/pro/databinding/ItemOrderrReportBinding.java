/*
 * Collects the views of the item_orderr_report layout, three TextViews and an AppCompatButton
 * under a LinearLayout root, into final fields. The inflate overloads build the layout and pass
 * its root to bind, the single place where children are looked up. bind checks invoice, point,
 * price and viewBtn in that order and constructs the binding only if none is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;

public final class ItemOrderrReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView price;

  @NonNull
  public final AppCompatButton viewBtn;

  /**
   * Private, so every instance comes from bind after its null checks; all fields are final and
   * fixed here.
   */
  private ItemOrderrReportBinding(@NonNull LinearLayout rootView, @NonNull TextView invoice,
      @NonNull TextView point, @NonNull TextView price, @NonNull AppCompatButton viewBtn) {
    this.rootView = rootView;
    this.invoice = invoice;
    this.point = point;
    this.price = price;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderrReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderrReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the inflater give the root layout
    // params from parent without adding it yet. Attachment, if asked for, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.item_orderr_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderrReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.invoice;
      TextView invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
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

      id = R.id.viewBtn;
      AppCompatButton viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      return new ItemOrderrReportBinding((LinearLayout) rootView, invoice, point, price, viewBtn);
    }
    // Only reached by a break, so id names the view that was absent. A failed price lookup, for
    // instance, reports R.id.price even though invoice and point were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
