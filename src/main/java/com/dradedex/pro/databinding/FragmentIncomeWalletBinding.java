/*
 * Binds the income wallet layout to final public fields. Its LinearLayout root holds a details
 * RecyclerView, the TextViews income and tvIWTitle, an ImageView and an AppCompatButton. Inflation
 * always hands the new root to bind. Bind resolves the five children by id in a fixed order and
 * constructs the binding only when every lookup succeeds, so no field is ever null.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;

public final class FragmentIncomeWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView detailsRv;

  @NonNull
  public final TextView income;

  @NonNull
  public final ImageView iwMasterCardImage;

  @NonNull
  public final TextView tvIWTitle;

  @NonNull
  public final AppCompatButton withdrawBtn;

  private FragmentIncomeWalletBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView detailsRv, @NonNull TextView income,
      @NonNull ImageView iwMasterCardImage, @NonNull TextView tvIWTitle,
      @NonNull AppCompatButton withdrawBtn) {
    this.rootView = rootView;
    this.detailsRv = detailsRv;
    this.income = income;
    this.iwMasterCardImage = iwMasterCardImage;
    this.tvIWTitle = tvIWTitle;
    this.withdrawBtn = withdrawBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps bind's input as the layout
    // root itself, not the parent. With attachToParent true, the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_income_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeWalletBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Each step stores the id it is about to look up before looking it up, so after a break id
    // names exactly the view that was missing. For example, if withdrawBtn is absent, the four
    // earlier lookups succeed and the error reports withdrawBtn's resource name.
    missingId: {
      id = R.id.detailsRv;
      RecyclerView detailsRv = ViewBindings.findChildViewById(rootView, id);
      if (detailsRv == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.iwMasterCardImage;
      ImageView iwMasterCardImage = ViewBindings.findChildViewById(rootView, id);
      if (iwMasterCardImage == null) {
        break missingId;
      }

      id = R.id.tvIWTitle;
      TextView tvIWTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIWTitle == null) {
        break missingId;
      }

      id = R.id.withdrawBtn;
      AppCompatButton withdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root class throws
      // ClassCastException here.
      return new FragmentIncomeWalletBinding((LinearLayout) rootView, detailsRv, income,
          iwMasterCardImage, tvIWTitle, withdrawBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
