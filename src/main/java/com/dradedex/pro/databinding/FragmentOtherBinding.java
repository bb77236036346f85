/*
 * Wraps a LinearLayout-rooted layout whose only required child is the RecyclerView toolsRV.
 * Inflate produces the root, and bind checks for that child before building the binding, so
 * toolsRV is never null on a constructed instance.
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

public final class FragmentOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView toolsRV;

  private FragmentOtherBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView toolsRV) {
    this.rootView = rootView;
    this.toolsRV = toolsRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root for bind. A
    // true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // With a single lookup there is one way out of the block: if toolsRV is absent, id still holds
    // R.id.toolsRV and the thrown message names that resource.
    missingId: {
      id = R.id.toolsRV;
      RecyclerView toolsRV = ViewBindings.findChildViewById(rootView, id);
      if (toolsRV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentOtherBinding((LinearLayout) rootView, toolsRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
