/*
 * Holds typed references to the views of the fragment_phone layout, so callers can reach them
 * without repeated lookups. Either inflate overload turns the layout resource into a view tree and
 * passes its root to bind. bind looks up each required child by id, wraps the toolbar child in a
 * ToolbarGeneralBinding and builds the instance; it can also be called directly on an already
 * inflated root. All fields are final and set once by the private constructor, so an instance
 * exists only when every required view was found.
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
import com.hbb20.CountryCodePicker;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.degla.R;

public final class FragmentPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextInputLayout phoneIl;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final MaterialButton nextBtn;

  private FragmentPhoneBinding(@NonNull LinearLayout rootView, @NonNull ToolbarGeneralBinding toolbar, @NonNull CountryCodePicker ccp, @NonNull TextInputLayout phoneIl, @NonNull TextInputEditText phoneEt, @NonNull MaterialButton nextBtn) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ccp = ccp;
    this.phoneIl = phoneIl;
    this.phoneEt = phoneEt;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root's layout params be built for
    // that parent, while inflate still returns the layout's own root, which is what bind needs.
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.phone_il;
      TextInputLayout phoneIl = ViewBindings.findChildViewById(rootView, id);
      if (phoneIl == null) {
        break missingId;
      }

      id = R.id.phone_et;
      TextInputEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.next_btn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      return new FragmentPhoneBinding((LinearLayout) rootView, binding_toolbar, ccp, phoneIl, phoneEt, nextBtn);
    }
    // getResourceName gives the full name in package:type/entry form, such as
    // com.norlafen.degla:id/phone_et when the phone_et lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
