/*
 * Gives the profile screen typed access to its views under a ConstraintLayout root: a toolbar
 * wrapped in its own ToolbarProfileBinding, three text inputs, a country code picker and two
 * buttons. Both inflate overloads end in bind, which walks the required ids in a fixed order,
 * stops at the first absent one and reports its resource name in a NullPointerException. Every
 * field is final and set only by the private constructor, so a returned binding never holds a null
 * view.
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

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields, this holds a nested binding object rather than a view, so the
   * toolbar's own child views are reached through it.
   */
  @NonNull
  public final ToolbarProfileBinding toolbar;

  @NonNull
  public final TextInputEditText usernameEt;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final MaterialButton changePasswordBtn;

  @NonNull
  public final MaterialButton deleteAccBtn;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarProfileBinding toolbar, @NonNull TextInputEditText usernameEt, @NonNull CountryCodePicker ccp, @NonNull TextInputEditText phoneEt, @NonNull TextInputEditText emailEt, @NonNull MaterialButton changePasswordBtn, @NonNull MaterialButton deleteAccBtn) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.usernameEt = usernameEt;
    this.ccp = ccp;
    this.phoneEt = phoneEt;
    this.emailEt = emailEt;
    this.changePasswordBtn = changePasswordBtn;
    this.deleteAccBtn = deleteAccBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar lookup only checks that the view exists; the nested binding is built here. Any
      // exception from ToolbarProfileBinding.bind passes straight out of this method instead of
      // going through the missingId path.
      ToolbarProfileBinding binding_toolbar = ToolbarProfileBinding.bind(toolbar);

      id = R.id.username_et;
      TextInputEditText usernameEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      id = R.id.ccp;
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

      id = R.id.change_password_btn;
      MaterialButton changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      id = R.id.delete_acc_btn;
      MaterialButton deleteAccBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccBtn == null) {
        break missingId;
      }

      return new FragmentProfileBinding((ConstraintLayout) rootView, binding_toolbar, usernameEt, ccp, phoneEt, emailEt, changePasswordBtn, deleteAccBtn);
    }
    // Reached only through a break; id then holds the first id whose lookup returned null. For
    // example, it holds R.id.email_et if the toolbar, username, picker and phone views were all
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
