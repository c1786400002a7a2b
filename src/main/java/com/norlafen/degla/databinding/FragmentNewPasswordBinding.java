/*
 * Binds the fragment_new_password layout, whose root is a LinearLayout, to a toolbar binding, two
 * TextInputLayout and TextInputEditText pairs, and a MaterialButton. Each pair is looked up as two
 * separate views. bind stops at the first view it cannot find and reports that view's id.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.degla.R;

public final class FragmentNewPasswordBinding implements ViewBinding {
  /**
   * A LinearLayout, not a ConstraintLayout, so getRoot here has the narrower LinearLayout return
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  @NonNull
  public final TextInputLayout passwordIl;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout cPasswordIl;

  @NonNull
  public final TextInputEditText cPasswordEt;

  @NonNull
  public final MaterialButton changePasswordBtn;

  private FragmentNewPasswordBinding(@NonNull LinearLayout rootView, @NonNull ToolbarGeneralBinding toolbar, @NonNull TextInputLayout passwordIl, @NonNull TextInputEditText passwordEt, @NonNull TextInputLayout cPasswordIl, @NonNull TextInputEditText cPasswordEt, @NonNull MaterialButton changePasswordBtn) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.passwordIl = passwordIl;
    this.passwordEt = passwordEt;
    this.cPasswordIl = cPasswordIl;
    this.cPasswordEt = cPasswordEt;
    this.changePasswordBtn = changePasswordBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Overrides ViewBinding.getRoot with a covariant LinearLayout type, so callers get the exact
    // root class without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every view is resolved before anything is returned, so a missing id fails right at inflate
    // time.
    return bind(root);
  }

  @NonNull
  public static FragmentNewPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar layout is bound here and stored as a nested binding.
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      id = R.id.password_il;
      TextInputLayout passwordIl = ViewBindings.findChildViewById(rootView, id);
      if (passwordIl == null) {
        break missingId;
      }

      // The input layout and its edit text are checked separately; a layout that has password_il
      // but lacks password_et still fails, naming password_et.
      id = R.id.password_et;
      TextInputEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.c_password_il;
      TextInputLayout cPasswordIl = ViewBindings.findChildViewById(rootView, id);
      if (cPasswordIl == null) {
        break missingId;
      }

      // Same order for the second pair: c_password_il is checked before c_password_et.
      id = R.id.c_password_et;
      TextInputEditText cPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (cPasswordEt == null) {
        break missingId;
      }

      id = R.id.change_password_btn;
      MaterialButton changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      // Casts to LinearLayout; a root of another class throws ClassCastException instead of the
      // missing-view error.
      return new FragmentNewPasswordBinding((LinearLayout) rootView, binding_toolbar, passwordIl, passwordEt, cPasswordIl, cPasswordEt, changePasswordBtn);
    }
    // Builds the message from the id that failed, e.g. ...:id/change_password_btn when only the
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
