/*
 * Binds the wallet_report layout, whose root is a LinearLayout, to five typed child views: two
 * text views, two LinearLayout headers and a MaterialButton. Both inflate overloads lead into
 * bind. bind checks each id in turn and builds the binding only when all five views exist;
 * otherwise it throws with the resource name of the first missing id.
 */
package com.dradedex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;
import com.google.android.material.button.MaterialButton;

public final class WalletReportBinding implements ViewBinding {
  /**
   * The root stays private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listHeader;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleHeader;

  @NonNull
  public final MaterialButton valueBtn;

  @NonNull
  public final LinearLayout valueHeader;

  private WalletReportBinding(@NonNull LinearLayout rootView, @NonNull TextView listHeader,
      @NonNull TextView title, @NonNull LinearLayout titleHeader,
      @NonNull MaterialButton valueBtn, @NonNull LinearLayout valueHeader) {
    this.rootView = rootView;
    this.listHeader = listHeader;
    this.title = title;
    this.titleHeader = titleHeader;
    this.valueBtn = valueBtn;
    this.valueHeader = valueHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself. Attaching is done by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order only matters for the error. With listHeader and valueBtn both missing, the break
    // happens at listHeader and that name is reported.
    missingId: {
      id = R.id.listHeader;
      TextView listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleHeader;
      LinearLayout titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      id = R.id.valueBtn;
      MaterialButton valueBtn = ViewBindings.findChildViewById(rootView, id);
      if (valueBtn == null) {
        break missingId;
      }

      id = R.id.valueHeader;
      LinearLayout valueHeader = ViewBindings.findChildViewById(rootView, id);
      if (valueHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new WalletReportBinding((LinearLayout) rootView, listHeader, title, titleHeader,
          valueBtn, valueHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
