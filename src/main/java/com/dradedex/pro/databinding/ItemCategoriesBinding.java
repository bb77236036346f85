/*
 * Binds a category item layout to an ImageView and a TextView under a LinearLayout root. inflate
 * builds the tree and delegates to bind. bind finds both children and creates the holder through
 * the private constructor, or throws naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;

public final class ItemCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  private ItemCategoriesBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.image = image;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the inflated root; attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_categories, parent, false);
    // addView is called on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image is searched first, so it is the one reported when both views are missing.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast requires a LinearLayout root.
      return new ItemCategoriesBinding((LinearLayout) rootView, image, label);
    }
    // getResourceName yields the package-qualified name of the id, such as one ending in
    // ":id/label" when only the label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
