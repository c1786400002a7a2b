/*
 * Maps the registration layout, rooted in a ScrollView, onto fourteen public view fields: two
 * images, four TextInputLayout and TextInputEditText pairs, a country code picker, a text view and
 * two buttons. The inflate overloads produce the view tree and delegate to bind. bind looks up all
 * fourteen children in declaration order and either builds the binding or throws for the first
 * missing one. Nothing here reads or changes the content of the views; callers use the fields
 * afterwards.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.degla.R;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputLayout usernameIl;

  @NonNull
  public final TextInputEditText usernameEt;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextInputLayout phoneIl;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final TextInputLayout emailIl;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout passwordIl;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextView termsConditionsTv;

  @NonNull
  public final MaterialButton registerBtn;

  @NonNull
  public final MaterialButton orderNowBtn;

  /**
   * Private, so instances come only from bind, which makes sure every argument is non-null before
   * calling it.
   */
  private FragmentRegisterBinding(@NonNull ScrollView rootView, @NonNull ImageView backImg, @NonNull ImageView logo, @NonNull TextInputLayout usernameIl, @NonNull TextInputEditText usernameEt, @NonNull CountryCodePicker ccp, @NonNull TextInputLayout phoneIl, @NonNull TextInputEditText phoneEt, @NonNull TextInputLayout emailIl, @NonNull TextInputEditText emailEt, @NonNull TextInputLayout passwordIl, @NonNull TextInputEditText passwordEt, @NonNull TextView termsConditionsTv, @NonNull MaterialButton registerBtn, @NonNull MaterialButton orderNowBtn) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.logo = logo;
    this.usernameIl = usernameIl;
    this.usernameEt = usernameEt;
    this.ccp = ccp;
    this.phoneIl = phoneIl;
    this.phoneEt = phoneEt;
    this.emailIl = emailIl;
    this.emailEt = emailEt;
    this.passwordIl = passwordIl;
    this.passwordEt = passwordEt;
    this.termsConditionsTv = termsConditionsTv;
    this.registerBtn = registerBtn;
    this.orderNowBtn = orderNowBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and, if requested, added afterwards with addView, so inflate
    // always hands bind the layout root. With attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces fourteen nested ifs. Each failed lookup breaks straight to the
    // code after the block, skipping every later lookup and the constructor call.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.username_il;
      TextInputLayout usernameIl = ViewBindings.findChildViewById(rootView, id);
      if (usernameIl == null) {
        break missingId;
      }

      id = R.id.username_et;
      TextInputEditText usernameEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so the lookup order only decides which id is
      // reported when several are missing. For example, if both ccp and register_btn are missing,
      // ccp is reported because it is checked first.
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

      id = R.id.email_il;
      TextInputLayout emailIl = ViewBindings.findChildViewById(rootView, id);
      if (emailIl == null) {
        break missingId;
      }

      id = R.id.email_et;
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.password_il;
      TextInputLayout passwordIl = ViewBindings.findChildViewById(rootView, id);
      if (passwordIl == null) {
        break missingId;
      }

      id = R.id.password_et;
      TextInputEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.terms_conditions_tv;
      TextView termsConditionsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsTv == null) {
        break missingId;
      }

      id = R.id.register_btn;
      MaterialButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.order_now_btn;
      MaterialButton orderNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderNowBtn == null) {
        break missingId;
      }

      // The cast is checked only at run time: a root that is not a ScrollView throws a
      // ClassCastException here, after all fourteen lookups have succeeded.
      return new FragmentRegisterBinding((ScrollView) rootView, backImg, logo, usernameIl, usernameEt, ccp, phoneIl, phoneEt, emailIl, emailEt, passwordIl, passwordEt, termsConditionsTv, registerBtn, orderNowBtn);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name in the root's
    // resources; in that case that exception replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
