/*
 * Gives typed access to the item_work_list layout, a CardView root holding three TextViews and an
 * AppCompatButton. The inflate overloads create the layout and pass its root to bind, which looks
 * up adDescription, adTitle, adViewButton and status in turn. bind calls the private constructor
 * only when all four are found, so a built binding never holds a null view.
 */
package com.dradedex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;

public final class ItemWorkListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView adDescription;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final AppCompatButton adViewButton;

  @NonNull
  public final TextView status;

  private ItemWorkListBinding(@NonNull CardView rootView, @NonNull TextView adDescription,
      @NonNull TextView adTitle, @NonNull AppCompatButton adViewButton, @NonNull TextView status) {
    this.rootView = rootView;
    this.adDescription = adDescription;
    this.adTitle = adTitle;
    this.adViewButton = adViewButton;
    this.status = status;
  }

  /**
   * Returns the root typed as CardView rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is always the layout's own CardView.
    // Attachment is a separate addView call that requires parent.
    View root = inflater.inflate(R.layout.item_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adDescription;
      TextView adDescription = ViewBindings.findChildViewById(rootView, id);
      if (adDescription == null) {
        break missingId;
      }

      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.adViewButton;
      AppCompatButton adViewButton = ViewBindings.findChildViewById(rootView, id);
      if (adViewButton == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a CardView.
      return new ItemWorkListBinding((CardView) rootView, adDescription, adTitle, adViewButton,
          status);
    }
    // Only reached through a break. If adViewButton is missing, for example, id is
    // R.id.adViewButton and status is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
