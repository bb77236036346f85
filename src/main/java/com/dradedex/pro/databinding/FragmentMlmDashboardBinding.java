/*
 * Gives the dashboard screen typed access to fourteen child views under a ConstraintLayout root:
 * two RecyclerViews, five TextViews, four LinearLayouts, two AppCompatButtons and a
 * RoundedImageView. Either inflate overload produces the root view and passes it to bind. Bind
 * resolves each child by id in a fixed order and constructs the binding only after all fourteen
 * are found. Because the constructor is private and only bind calls it, no instance exists with a
 * null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMlmDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnMigrateNow;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout merchantHeader;

  @NonNull
  public final RecyclerView merchantRV;

  @NonNull
  public final LinearLayout migrationNotice;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatButton notificationBtn;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final RecyclerView toolsRV;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView user;

  @NonNull
  public final RoundedImageView userImage;

  /**
   * Parameters follow the same field order that bind uses for its lookups. Several share a type,
   * such as the five TextViews and the two buttons, so passing them out of order compiles but
   * silently swaps the views.
   */
  private FragmentMlmDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMigrateNow, @NonNull TextView email,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout main,
      @NonNull LinearLayout merchantHeader, @NonNull RecyclerView merchantRV,
      @NonNull LinearLayout migrationNotice, @NonNull TextView name,
      @NonNull AppCompatButton notificationBtn, @NonNull TextView notificationCount,
      @NonNull RecyclerView toolsRV, @NonNull TextView tvAttention, @NonNull TextView user,
      @NonNull RoundedImageView userImage) {
    this.rootView = rootView;
    this.btnMigrateNow = btnMigrateNow;
    this.email = email;
    this.linearLayout2 = linearLayout2;
    this.main = main;
    this.merchantHeader = merchantHeader;
    this.merchantRV = merchantRV;
    this.migrationNotice = migrationNotice;
    this.name = name;
    this.notificationBtn = notificationBtn;
    this.notificationCount = notificationCount;
    this.toolsRV = toolsRV;
    this.tvAttention = tvAttention;
    this.user = user;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMlmDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMlmDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps bind's input as the
    // layout root itself rather than the parent. With attachToParent true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_mlm_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMlmDashboardBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Each field is its resource id with underscores dropped and the following letter capitalised.
    // For example, R.id.btn_migrate_now fills btnMigrateNow and R.id.tv_attention fills
    // tvAttention, while ids such as merchantRV keep their spelling. Lookups stop at the first
    // failure, so if notificationBtn is absent, nothing after it is checked and the error names
    // notificationBtn.
    missingId: {
      id = R.id.btn_migrate_now;
      AppCompatButton btnMigrateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnMigrateNow == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.merchantHeader;
      LinearLayout merchantHeader = ViewBindings.findChildViewById(rootView, id);
      if (merchantHeader == null) {
        break missingId;
      }

      id = R.id.merchantRV;
      RecyclerView merchantRV = ViewBindings.findChildViewById(rootView, id);
      if (merchantRV == null) {
        break missingId;
      }

      id = R.id.migrationNotice;
      LinearLayout migrationNotice = ViewBindings.findChildViewById(rootView, id);
      if (migrationNotice == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notificationBtn;
      AppCompatButton notificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationBtn == null) {
        break missingId;
      }

      id = R.id.notificationCount;
      TextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.toolsRV;
      RecyclerView toolsRV = ViewBindings.findChildViewById(rootView, id);
      if (toolsRV == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.userImage;
      // The type of the returned view is taken from this variable. A view with this id but another
      // class therefore throws ClassCastException here instead of being reported as missing.
      RoundedImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class fails
      // here.
      return new FragmentMlmDashboardBinding((ConstraintLayout) rootView, btnMigrateNow, email,
          linearLayout2, main, merchantHeader, merchantRV, migrationNotice, name, notificationBtn,
          notificationCount, toolsRV, tvAttention, user, userImage);
    }
    // getResourceName yields the full package:type/entry name. If userImage were missing, for
    // example, the message would end in "id/userImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
