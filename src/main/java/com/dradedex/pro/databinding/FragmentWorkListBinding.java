/*
 * Binds the work list layout, rooted at a ConstraintLayout, to an ImageView and a RecyclerView.
 * inflate builds the tree and calls bind. bind finds both children by id and passes them to the
 * private constructor, and it throws with the id's resource name if either is missing.
 */
package com.dradedex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;

public final class FragmentWorkListBinding implements ViewBinding {
  /**
   * ConstraintLayout root. bind casts to this type, and getRoot returns it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView genRecycler;

  private FragmentWorkListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyImage,
      @NonNull RecyclerView genRecycler) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.genRecycler = genRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the new root; addView below handles attaching.
    View root = inflater.inflate(R.layout.fragment_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.emptyImage;
      // Looked up first, so when both views are missing the message names emptyImage.
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      // The resource id is gen_recycler, while the field is genRecycler.
      id = R.id.gen_recycler;
      RecyclerView genRecycler = ViewBindings.findChildViewById(rootView, id);
      if (genRecycler == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FragmentWorkListBinding((ConstraintLayout) rootView, emptyImage, genRecycler);
    }
    // Example: if emptyImage is found and gen_recycler is not, id is R.id.gen_recycler, and the
    // message carries its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
