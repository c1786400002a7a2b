/*
 * Binds dialog_report: a MaterialCardView root holding a close image, a driver image, driver name
 * and rating texts, a reason field and a send button. bind finds these six in that order; the
 * first missing one stops it with a NullPointerException naming the id, so a built instance never
 * has a null field.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.degla.R;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView driverImg;

  @NonNull
  public final TextView driverNameTv;

  @NonNull
  public final TextView ratingTv;

  @NonNull
  public final EditText reasonEt;

  @NonNull
  public final MaterialButton sendBtn;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private DialogReportBinding(@NonNull MaterialCardView rootView, @NonNull ImageView closeImg, @NonNull ImageView driverImg, @NonNull TextView driverNameTv, @NonNull TextView ratingTv, @NonNull EditText reasonEt, @NonNull MaterialButton sendBtn) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.driverImg = driverImg;
    this.driverNameTv = driverNameTv;
    this.ratingTv = ratingTv;
    this.reasonEt = reasonEt;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    // Only when attachToParent is true; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each break skips the return and falls to the throw below. E.g. if rating_tv
    // is absent, close_img, driver_img and driver_name_tv are found, id is R.id.rating_tv, and the
    // message ends with its id/rating_tv name.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.driver_img;
      // Found by id below the root; if that id belongs to a view of another type, the assignment
      // throws ClassCastException.
      ImageView driverImg = ViewBindings.findChildViewById(rootView, id);
      if (driverImg == null) {
        break missingId;
      }

      id = R.id.driver_name_tv;
      TextView driverNameTv = ViewBindings.findChildViewById(rootView, id);
      if (driverNameTv == null) {
        break missingId;
      }

      id = R.id.rating_tv;
      TextView ratingTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv == null) {
        break missingId;
      }

      id = R.id.reason_et;
      EditText reasonEt = ViewBindings.findChildViewById(rootView, id);
      if (reasonEt == null) {
        break missingId;
      }

      id = R.id.send_btn;
      MaterialButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      return new DialogReportBinding((MaterialCardView) rootView, closeImg, driverImg, driverNameTv, ratingTv, reasonEt, sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
