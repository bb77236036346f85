/*
 * Gives typed access to the views of the activity_mlm_signup layout. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up each required descendant by id in
 * a fixed order, and either passes them all to the private constructor or throws naming the first
 * id it could not find. Every field is final and set once, so a binding stays tied to the single
 * view tree it was built from. getRoot and the main field yield the same root ConstraintLayout.
 */
package com.dradedex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityMlmSignupBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. bind casts the root to ConstraintLayout,
   * so a root of any other class fails with ClassCastException rather than producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field except main holds the descendant whose id has the same name as the field.
   * bind refuses to build a binding when one is absent, so none of these fields is ever null.
   */
  @NonNull
  public final TextInputEditText address;

  @NonNull
  public final AppCompatButton backBtn;

  @NonNull
  public final Spinner blood;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CheckBox checkboxTerms;

  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final Spinner district;

  @NonNull
  public final Spinner division;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final RadioGroup genderGroup;

  /**
   * Not a child lookup: bind stores the root itself here, so main and getRoot() return the same
   * object for every instance.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputEditText nid;

  @NonNull
  public final TextInputEditText nominee;

  @NonNull
  public final TextInputEditText nomineeContact;

  @NonNull
  public final TextInputEditText password;

  /**
   * phone and refer are declared as plain EditText while the other text inputs are
   * TextInputEditText. The declared type is what bind casts to, so a layout widget that is not
   * assignable to it makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText phone;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final AppCompatButton reedTerms;

  @NonNull
  public final EditText refer;

  @NonNull
  public final TextView referName;

  @NonNull
  public final ProgressBar referProgress;

  @NonNull
  public final TextView referSuggest;

  @NonNull
  public final TextInputEditText relation;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final Spinner thana;

  @NonNull
  public final Spinner union;

  @NonNull
  public final ProgressBar userProgress;

  @NonNull
  public final TextView userSuggest;

  /**
   * Private, so only bind can create a binding, and only after every lookup has succeeded; the
   * arguments are stored as given.
   */
  private ActivityMlmSignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText address, @NonNull AppCompatButton backBtn, @NonNull Spinner blood,
      @NonNull CardView cardView2, @NonNull CheckBox checkboxTerms,
      @NonNull TextInputEditText confirmPassword, @NonNull Spinner district,
      @NonNull Spinner division, @NonNull TextInputEditText email,
      @NonNull RadioGroup genderGroup, @NonNull ConstraintLayout main,
      @NonNull TextInputEditText name, @NonNull TextInputEditText nid,
      @NonNull TextInputEditText nominee, @NonNull TextInputEditText nomineeContact,
      @NonNull TextInputEditText password, @NonNull EditText phone,
      @NonNull RadioButton radioFemale, @NonNull RadioButton radioMale,
      @NonNull RadioButton radioOther, @NonNull AppCompatButton reedTerms, @NonNull EditText refer,
      @NonNull TextView referName, @NonNull ProgressBar referProgress,
      @NonNull TextView referSuggest, @NonNull TextInputEditText relation,
      @NonNull AppCompatButton submit, @NonNull Spinner thana, @NonNull Spinner union,
      @NonNull ProgressBar userProgress, @NonNull TextView userSuggest) {
    this.rootView = rootView;
    this.address = address;
    this.backBtn = backBtn;
    this.blood = blood;
    this.cardView2 = cardView2;
    this.checkboxTerms = checkboxTerms;
    this.confirmPassword = confirmPassword;
    this.district = district;
    this.division = division;
    this.email = email;
    this.genderGroup = genderGroup;
    this.main = main;
    this.name = name;
    this.nid = nid;
    this.nominee = nominee;
    this.nomineeContact = nomineeContact;
    this.password = password;
    this.phone = phone;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.radioOther = radioOther;
    this.reedTerms = reedTerms;
    this.refer = refer;
    this.referName = referName;
    this.referProgress = referProgress;
    this.referSuggest = referSuggest;
    this.relation = relation;
    this.submit = submit;
    this.thana = thana;
    this.union = union;
    this.userProgress = userProgress;
    this.userSuggest = userSuggest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMlmSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and is not attached
    // anywhere; the caller must place it in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMlmSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new layout root instead of parent, which is the
    // view bind needs, while parent can still supply layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_mlm_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws here even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMlmSignupBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message below.
    int id;
    // Success returns from inside this labeled block, so the code after it runs only through a
    // break, with id still set to the failed lookup.
    missingId: {
      // Checks stop at the first miss in this order, so if both address and email are absent the
      // error names only address.
      id = R.id.address;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null on no match. A view of the wrong class at this id throws
      // ClassCastException on assignment instead of breaking out.
      TextInputEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.backBtn;
      AppCompatButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.blood;
      Spinner blood = ViewBindings.findChildViewById(rootView, id);
      if (blood == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.checkboxTerms;
      CheckBox checkboxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTerms == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      TextInputEditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.district;
      Spinner district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = R.id.division;
      Spinner division = ViewBindings.findChildViewById(rootView, id);
      if (division == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.genderGroup;
      RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      // The root is cast directly with no lookup and no change to id, so main can never be the
      // reason the block breaks.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nid;
      TextInputEditText nid = ViewBindings.findChildViewById(rootView, id);
      if (nid == null) {
        break missingId;
      }

      id = R.id.nominee;
      TextInputEditText nominee = ViewBindings.findChildViewById(rootView, id);
      if (nominee == null) {
        break missingId;
      }

      id = R.id.nomineeContact;
      TextInputEditText nomineeContact = ViewBindings.findChildViewById(rootView, id);
      if (nomineeContact == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The radio buttons are searched from the whole root rather than from genderGroup, so the
      // lookup succeeds wherever they sit in the tree.
      id = R.id.radioFemale;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioMale;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.radioOther;
      RadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
      if (radioOther == null) {
        break missingId;
      }

      id = R.id.reedTerms;
      AppCompatButton reedTerms = ViewBindings.findChildViewById(rootView, id);
      if (reedTerms == null) {
        break missingId;
      }

      id = R.id.refer;
      EditText refer = ViewBindings.findChildViewById(rootView, id);
      if (refer == null) {
        break missingId;
      }

      id = R.id.referName;
      TextView referName = ViewBindings.findChildViewById(rootView, id);
      if (referName == null) {
        break missingId;
      }

      id = R.id.referProgress;
      ProgressBar referProgress = ViewBindings.findChildViewById(rootView, id);
      if (referProgress == null) {
        break missingId;
      }

      id = R.id.referSuggest;
      TextView referSuggest = ViewBindings.findChildViewById(rootView, id);
      if (referSuggest == null) {
        break missingId;
      }

      id = R.id.relation;
      TextInputEditText relation = ViewBindings.findChildViewById(rootView, id);
      if (relation == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.thana;
      Spinner thana = ViewBindings.findChildViewById(rootView, id);
      if (thana == null) {
        break missingId;
      }

      id = R.id.union;
      Spinner union = ViewBindings.findChildViewById(rootView, id);
      if (union == null) {
        break missingId;
      }

      id = R.id.userProgress;
      ProgressBar userProgress = ViewBindings.findChildViewById(rootView, id);
      if (userProgress == null) {
        break missingId;
      }

      id = R.id.userSuggest;
      TextView userSuggest = ViewBindings.findChildViewById(rootView, id);
      if (userSuggest == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for rootView, which gives
      // the same object already held in main.
      return new ActivityMlmSignupBinding((ConstraintLayout) rootView, address, backBtn, blood,
          cardView2, checkboxTerms, confirmPassword, district, division, email, genderGroup, main,
          name, nid, nominee, nomineeContact, password, phone, radioFemale, radioMale, radioOther,
          reedTerms, refer, referName, referProgress, referSuggest, relation, submit, thana, union,
          userProgress, userSuggest);
    }
    // getResourceName turns the numeric id into its resource name, for example one ending in
    // :id/phone when phone was missing. That name is appended to the message so the failing view
    // is identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
