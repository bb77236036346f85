/*
 * Holds the three child views of the item_generation_list layout, one AppCompatButton and two
 * TextViews under a LinearLayout root. Both inflate overloads end in bind, which searches the root
 * for each id in turn. bind builds the binding only after all three are found; otherwise it throws
 * a NullPointerException naming the first missing id.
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

public final class ItemGenerationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton member;

  @NonNull
  public final TextView sn;

  @NonNull
  public final TextView title;

  private ItemGenerationListBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton member,
      @NonNull TextView sn, @NonNull TextView title) {
    this.rootView = rootView;
    this.member = member;
    this.sn = sn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenerationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenerationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind always receives the inflated layout's own root.
    // addView below attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_generation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenerationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.member;
      AppCompatButton member = ViewBindings.findChildViewById(rootView, id);
      if (member == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView sn = ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemGenerationListBinding((LinearLayout) rootView, member, sn, title);
    }
    // For example, if member and sn are found but title is not, id is R.id.title, and
    // getResourceName turns it into the full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
