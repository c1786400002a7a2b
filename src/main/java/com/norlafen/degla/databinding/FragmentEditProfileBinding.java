/*
 * Wraps the fragment_edit_profile layout: a ConstraintLayout root, a toolbar bound through
 * ToolbarEditProfileBinding, three TextInputEditText fields, a CountryCodePicker and a
 * MaterialButton. Callers go through inflate or bind. bind finds the views one by one and builds
 * the object only when all six are present.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.degla.R;

public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view a fragment would hand back as its content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarEditProfileBinding toolbar;

  @NonNull
  public final TextInputEditText usernameEt;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final MaterialButton saveBtn;

  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarEditProfileBinding toolbar, @NonNull TextInputEditText usernameEt, @NonNull CountryCodePicker ccp, @NonNull TextInputEditText phoneEt, @NonNull TextInputEditText emailEt, @NonNull MaterialButton saveBtn) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.usernameEt = usernameEt;
    this.ccp = ccp;
    this.phoneEt = phoneEt;
    this.emailEt = emailEt;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; layout params are then left to whoever
    // adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by the explicit addView, so inflate
    // returns the same root in both cases.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar uses its own binding type, unlike the toolbars in the other layouts here, so a
      // toolbar layout of another shape would not fit this field.
      ToolbarEditProfileBinding binding_toolbar = ToolbarEditProfileBinding.bind(toolbar);

      id = R.id.username_et;
      TextInputEditText usernameEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      id = R.id.ccp;
      // CountryCodePicker is the library's view type; the generic lookup casts to it, so a
      // different widget under the ccp id fails with ClassCastException.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.phone_et;
      TextInputEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.email_et;
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.save_btn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // All six lookups passed; the root is cast to ConstraintLayout to match the field and
      // getRoot.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, binding_toolbar, usernameEt, ccp, phoneEt, emailEt, saveBtn);
    }
    // Turns the last tried id into its resource name so the error names the view, such as
    // ...:id/save_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
