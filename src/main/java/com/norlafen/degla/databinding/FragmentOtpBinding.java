/*
 * Binds the fragment_otp layout: a LinearLayout root, a nested toolbar binding, an OtpTextView and
 * two TextViews. Callers use inflate or bind. bind checks the four ids in order and throws on the
 * first one missing, so a returned binding never holds a null field.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.aabhasjindal.otptextview.OtpTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.degla.R;

public final class FragmentOtpBinding implements ViewBinding {
  /**
   * A LinearLayout root, so getRoot returns LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  /**
   * OtpTextView is the library view type; the lookup casts to it by inference, so the view under
   * otp_view must be one.
   */
  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final TextView resendTv;

  private FragmentOtpBinding(@NonNull LinearLayout rootView, @NonNull ToolbarGeneralBinding toolbar, @NonNull OtpTextView otpView, @NonNull TextView timerTv, @NonNull TextView resendTv) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.otpView = otpView;
    this.timerTv = timerTv;
    this.resendTv = resendTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches only on request, so both paths share the same bind
    // call.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar's children are bound before otp_view is looked up.
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      id = R.id.otp_view;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.timer_tv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      // resend_tv is checked last; if only it is missing, the three earlier lookups have already
      // run before the throw.
      id = R.id.resend_tv;
      TextView resendTv = ViewBindings.findChildViewById(rootView, id);
      if (resendTv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, matching the field and the getRoot return type.
      return new FragmentOtpBinding((LinearLayout) rootView, binding_toolbar, otpView, timerTv, resendTv);
    }
    // Names the failed id, e.g. ...:id/timer_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
