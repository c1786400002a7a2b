/*
 * Binds fragment_change_password: a ConstraintLayout root with an included toolbar, three
 * TextInputLayout views, three TextInputEditText views and a button. bind resolves the toolbar
 * first, wrapping it in its own binding, then the seven remaining views in field order. The first
 * id not found ends the call with a NullPointerException naming it, so a built instance has every
 * field set. The Il fields are typed TextInputLayout and the Et fields TextInputEditText.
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
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.degla.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  @NonNull
  public final TextInputLayout oldPasswordIl;

  @NonNull
  public final TextInputEditText oldPasswordEt;

  @NonNull
  public final TextInputLayout newPasswordIl;

  @NonNull
  public final TextInputEditText newPasswordEt;

  @NonNull
  public final TextInputLayout cNewPasswordIl;

  @NonNull
  public final TextInputEditText cNewPasswordEt;

  @NonNull
  public final MaterialButton changePasswordBtn;

  /**
   * Private; reached only from bind after all eight lookups succeeded.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarGeneralBinding toolbar, @NonNull TextInputLayout oldPasswordIl, @NonNull TextInputEditText oldPasswordEt, @NonNull TextInputLayout newPasswordIl, @NonNull TextInputEditText newPasswordEt, @NonNull TextInputLayout cNewPasswordIl, @NonNull TextInputEditText cNewPasswordEt, @NonNull MaterialButton changePasswordBtn) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.oldPasswordIl = oldPasswordIl;
    this.oldPasswordEt = oldPasswordEt;
    this.newPasswordIl = newPasswordIl;
    this.newPasswordEt = newPasswordEt;
    this.cNewPasswordIl = cNewPasswordIl;
    this.cNewPasswordEt = cNewPasswordEt;
    this.changePasswordBtn = changePasswordBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are dropped, as LayoutInflater does for a null
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching waits for the check below.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break from this block leaves id naming the view that
    // failed, e.g. R.id.c_new_password_il when the four lookups after the toolbar succeeded.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens before the other lookups, so a failure inside ToolbarGeneralBinding.bind
      // ends the call ahead of them.
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      id = R.id.old_password_il;
      TextInputLayout oldPasswordIl = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordIl == null) {
        break missingId;
      }

      id = R.id.old_password_et;
      // Typed lookup; a view with this id but not a TextInputEditText fails the assignment with
      // ClassCastException.
      TextInputEditText oldPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEt == null) {
        break missingId;
      }

      id = R.id.new_password_il;
      TextInputLayout newPasswordIl = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordIl == null) {
        break missingId;
      }

      id = R.id.new_password_et;
      TextInputEditText newPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEt == null) {
        break missingId;
      }

      id = R.id.c_new_password_il;
      TextInputLayout cNewPasswordIl = ViewBindings.findChildViewById(rootView, id);
      if (cNewPasswordIl == null) {
        break missingId;
      }

      id = R.id.c_new_password_et;
      TextInputEditText cNewPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (cNewPasswordEt == null) {
        break missingId;
      }

      id = R.id.change_password_btn;
      MaterialButton changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, binding_toolbar, oldPasswordIl, oldPasswordEt, newPasswordIl, newPasswordEt, cNewPasswordIl, cNewPasswordEt, changePasswordBtn);
    }
    // Turns the saved id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
