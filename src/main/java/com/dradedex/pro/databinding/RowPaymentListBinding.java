/*
 * Holds typed references to the eleven child views of the row_payment_list layout, whose root is a
 * CardView. A caller either inflates the layout through one of the inflate overloads, both of
 * which end in bind, or passes an already inflated root to bind directly. bind looks up every view
 * by id before it builds the object, so a finished binding never holds a missing view. If any
 * lookup fails, bind throws instead of returning a partial binding.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;

public final class RowPaymentListBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which narrows the return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final LinearLayout bankHeader;

  @NonNull
  public final TextView branch;

  @NonNull
  public final LinearLayout contentHeader;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView holder;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final SwitchCompat statusSwitch;

  @NonNull
  public final TextView swiftCode;

  @NonNull
  public final View view;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded;
   * it only stores the references.
   */
  private RowPaymentListBinding(@NonNull CardView rootView, @NonNull TextView account,
      @NonNull LinearLayout bankHeader, @NonNull TextView branch,
      @NonNull LinearLayout contentHeader, @NonNull TextView details, @NonNull TextView holder,
      @NonNull TextView name, @NonNull ImageView paymentIcon, @NonNull SwitchCompat statusSwitch,
      @NonNull TextView swiftCode, @NonNull View view) {
    this.rootView = rootView;
    this.account = account;
    this.bankHeader = bankHeader;
    this.branch = branch;
    this.contentHeader = contentHeader;
    this.details = details;
    this.holder = holder;
    this.name = name;
    this.paymentIcon = paymentIcon;
    this.statusSwitch = statusSwitch;
    this.swiftCode = swiftCode;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params, and inflate returns the row root itself rather than the parent. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.row_payment_list, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a failed lookup the break leaves this block with id still holding the id that failed. The
    // lookups run in declaration order, so when several views are missing only the first one in
    // that order is reported. For example, with both branch and holder absent, the message names
    // branch.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.bankHeader;
      LinearLayout bankHeader = ViewBindings.findChildViewById(rootView, id);
      if (bankHeader == null) {
        break missingId;
      }

      id = R.id.branch;
      TextView branch = ViewBindings.findChildViewById(rootView, id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.contentHeader;
      LinearLayout contentHeader = ViewBindings.findChildViewById(rootView, id);
      if (contentHeader == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.holder;
      TextView holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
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

      id = R.id.swiftCode;
      TextView swiftCode = ViewBindings.findChildViewById(rootView, id);
      if (swiftCode == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; a root of any other type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new RowPaymentListBinding((CardView) rootView, account, bankHeader, branch,
          contentHeader, details, holder, name, paymentIcon, statusSwitch, swiftCode, view);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
