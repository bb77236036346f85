/*
 * Gives typed access to the generation list layout: a ConstraintLayout root with the ImageView
 * emptyImage, the RecyclerView genRecycler and the LinearLayout listHeader. Both inflate overloads
 * pass the inflated root to bind. Bind looks up each child by id and fails on the first one that
 * is absent. Only after every lookup succeeds does it build the binding, so a constructed instance
 * never has a null field.
 */
package com.dradedex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;

public final class FragmentGenerationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView genRecycler;

  @NonNull
  public final LinearLayout listHeader;

  private FragmentGenerationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImage, @NonNull RecyclerView genRecycler,
      @NonNull LinearLayout listHeader) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.genRecycler = genRecycler;
    this.listHeader = listHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView by hand makes bind receive the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_generation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerationListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Checks run in field order, so the error names only the first missing view. For example, with
    // gen_recycler absent, id still holds R.id.gen_recycler when the block is left, and the
    // message ends in "id/gen_recycler".
    missingId: {
      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.gen_recycler;
      RecyclerView genRecycler = ViewBindings.findChildViewById(rootView, id);
      if (genRecycler == null) {
        break missingId;
      }

      id = R.id.listHeader;
      LinearLayout listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentGenerationListBinding((ConstraintLayout) rootView, emptyImage, genRecycler,
          listHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
