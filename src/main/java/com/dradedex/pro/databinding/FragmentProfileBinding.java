/*
 * Holds typed references to the views of the profile layout so callers do not repeat id lookups. A
 * caller either inflates the layout through one of the two inflate overloads or passes an already
 * inflated tree to bind. Both paths end in bind, which looks up seven child views by id and builds
 * the holder. The constructor is private, so bind is the only place an instance is created, and
 * every field is set once there.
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

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts its argument to LinearLayout, so the layout's root must be
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton changePassword;

  @NonNull
  public final AppCompatButton editProfile;

  @NonNull
  public final AppCompatButton logoutBtn;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView profileRecycler;

  @NonNull
  public final ImageView userImage;

  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton changePassword, @NonNull AppCompatButton editProfile,
      @NonNull AppCompatButton logoutBtn, @NonNull TextView mobile, @NonNull TextView name,
      @NonNull RecyclerView profileRecycler, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.editProfile = editProfile;
    this.logoutBtn = logoutBtn;
    this.mobile = mobile;
    this.name = name;
    this.profileRecycler = profileRecycler;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater's return value the inflated root instead of the parent,
    // and bind needs that root. The parent is still given so the root gets layout params from it.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block. Each failed lookup breaks out with id still set to the view that was not
    // found, and the code after the block reports it.
    missingId: {
      id = R.id.changePassword;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      AppCompatButton changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.editProfile;
      AppCompatButton editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.logoutBtn;
      AppCompatButton logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profileRecycler;
      RecyclerView profileRecycler = ViewBindings.findChildViewById(rootView, id);
      if (profileRecycler == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentProfileBinding((LinearLayout) rootView, changePassword, editProfile,
          logoutBtn, mobile, name, profileRecycler, userImage);
    }
    // Example: if changePassword and editProfile are found but logoutBtn is not, id still holds
    // R.id.logoutBtn. The message names that resource, and the last four lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
