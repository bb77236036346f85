/*
 * Binds the withdraw report layout to seven typed views: two TextInputEditTexts, an
 * AutoCompleteTextView, a button, a LinearLayout header, an ImageView and a RecyclerView. inflate
 * creates the tree and ends in bind. bind finds each child in field order and builds the holder
 * through the private constructor, so an instance exists only when all seven were found. The
 * fields are public and final, so callers read views straight from the holder.
 */
package com.dradedex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentWithdrawReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  /**
   * Declared as TextInputEditText. A view of another class under this id makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final TextInputEditText fromDateEditText;

  @NonNull
  public final LinearLayout liseHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton searchButton;

  @NonNull
  public final TextInputEditText toDateEditText;

  /**
   * The view under this id must be an AutoCompleteTextView or a subclass of it for bind to
   * succeed.
   */
  @NonNull
  public final AutoCompleteTextView typeDropdown;

  private FragmentWithdrawReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextInputEditText fromDateEditText,
      @NonNull LinearLayout liseHeader, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatButton searchButton, @NonNull TextInputEditText toDateEditText,
      @NonNull AutoCompleteTextView typeDropdown) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.fromDateEditText = fromDateEditText;
    this.liseHeader = liseHeader;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.toDateEditText = toDateEditText;
    this.typeDropdown = typeDropdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the inflated root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_withdraw_report, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order emptyImage, fromDateEditText, liseHeader, recyclerView,
      // searchButton, toDateEditText, typeDropdown, and only the first missing one is reported.
      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.fromDateEditText;
      TextInputEditText fromDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (fromDateEditText == null) {
        break missingId;
      }

      id = R.id.liseHeader;
      LinearLayout liseHeader = ViewBindings.findChildViewById(rootView, id);
      if (liseHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      AppCompatButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.toDateEditText;
      TextInputEditText toDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (toDateEditText == null) {
        break missingId;
      }

      id = R.id.typeDropdown;
      AutoCompleteTextView typeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (typeDropdown == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentWithdrawReportBinding((LinearLayout) rootView, emptyImage,
          fromDateEditText, liseHeader, recyclerView, searchButton, toDateEditText, typeDropdown);
    }
    // Example: if the first five views are found and toDateEditText is not, id is
    // R.id.toDateEditText. The message names it, and typeDropdown is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
