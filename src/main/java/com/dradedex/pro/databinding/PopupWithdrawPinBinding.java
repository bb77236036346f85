/*
 * Binds the popup_withdraw_pin layout, whose root is a CardView, to its two buttons, an info
 * TextView and a Material TextInputEditText for the pin. As in the other bindings, both inflate
 * paths end in bind, which checks each of the four ids before the private constructor runs. A
 * missing view raises NullPointerException naming its id.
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
import com.google.android.material.textfield.TextInputEditText;

public final class PopupWithdrawPinBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextInputEditText pin;

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private PopupWithdrawPinBinding(@NonNull CardView rootView, @NonNull AppCompatButton cancelBtn,
      @NonNull AppCompatButton confirm, @NonNull TextView info,
      @NonNull TextInputEditText pin) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirm = confirm;
    this.info = info;
    this.pin = pin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWithdrawPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWithdrawPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so that bind receives the
    // CardView root and not the parent.
    View root = inflater.inflate(R.layout.popup_withdraw_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWithdrawPinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order of checks is cancelBtn, confirm, info, pin. If confirm and pin were both absent,
    // only confirm would be reported.
    missingId: {
      id = R.id.cancelBtn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.pin;
      TextInputEditText pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws
      // ClassCastException, even when all four views were found.
      return new PopupWithdrawPinBinding((CardView) rootView, cancelBtn, confirm, info, pin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
