/*
 * Binds the service layout, whose only required child is a RecyclerView, to a holder with that
 * list and its LinearLayout root. inflate builds the tree and delegates to bind. bind is the
 * single place an instance is created, and it throws if the list is not found.
 */
package com.dradedex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;

public final class FragmentServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView toolsRV;

  private FragmentServiceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView toolsRV) {
    this.rootView = rootView;
    this.toolsRV = toolsRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView afterwards, so inflate returns the new root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    // addView is called on parent, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolsRV;
      RecyclerView toolsRV = ViewBindings.findChildViewById(rootView, id);
      if (toolsRV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentServiceBinding((LinearLayout) rootView, toolsRV);
    }
    // Only reachable when toolsRV was not found, so id is always R.id.toolsRV here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
