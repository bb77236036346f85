/*
 * Binds the row_payment_profile layout, a CardView root with four child views, into final typed
 * fields. inflate creates the view tree and hands it to bind. bind resolves every id before it
 * builds the binding, and throws with the id's resource name when one is absent.
 */
package com.dradedex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;

public final class RowPaymentProfileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final SwitchCompat statusSwitch;

  /**
   * Reached only from bind, so all four views are known to be present.
   */
  private RowPaymentProfileBinding(@NonNull CardView rootView, @NonNull TextView account,
      @NonNull TextView name, @NonNull ImageView paymentIcon, @NonNull SwitchCompat statusSwitch) {
    this.rootView = rootView;
    this.account = account;
    this.name = name;
    this.paymentIcon = paymentIcon;
    this.statusSwitch = statusSwitch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that inflate returns the row root; the parent only provides
    // layout params. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.row_payment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block with id set to that view's id. The lookups go
    // account, name, payment_icon, then statusSwitch, so the first absent one in that order is the
    // one reported.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.payment_icon;
      ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.statusSwitch;
      SwitchCompat statusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (statusSwitch == null) {
        break missingId;
      }

      // Casts the root to CardView; any other root type throws ClassCastException even though
      // every child was found.
      return new RowPaymentProfileBinding((CardView) rootView, account, name, paymentIcon,
          statusSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
