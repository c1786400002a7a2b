/*
 * Holds typed references to the root MaterialCardView of R.layout.layout_report and to ten views
 * inside it. Both inflate overloads end in bind, and bind can also take a tree that was inflated
 * elsewhere. bind resolves every id before it calls the private constructor, so an instance exists
 * only when all ten views were found. When one is missing, bind throws and names the first missing
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norlafen.degla.R;

public final class LayoutReportBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to
   * MaterialCardView, so a root of any other class makes bind throw ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView closeCard;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView driverImg;

  @NonNull
  public final MaterialCardView driverImgCard;

  @NonNull
  public final TextView driverNameTv;

  @NonNull
  public final ImageView ratingImg;

  @NonNull
  public final TextView ratingTv;

  @NonNull
  public final EditText reasonEt;

  @NonNull
  public final MaterialCardView sendCard;

  @NonNull
  public final TextView sendTv;

  private LayoutReportBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView closeCard, @NonNull ImageView closeImg,
      @NonNull ImageView driverImg, @NonNull MaterialCardView driverImgCard,
      @NonNull TextView driverNameTv, @NonNull ImageView ratingImg, @NonNull TextView ratingTv,
      @NonNull EditText reasonEt, @NonNull MaterialCardView sendCard, @NonNull TextView sendTv) {
    this.rootView = rootView;
    this.closeCard = closeCard;
    this.closeImg = closeImg;
    this.driverImg = driverImg;
    this.driverImgCard = driverImgCard;
    this.driverNameTv = driverNameTv;
    this.ratingImg = ratingImg;
    this.ratingTv = ratingTv;
    this.reasonEt = reasonEt;
    this.sendCard = sendCard;
    this.sendTv = sendTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached;
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by the addView below; parent is
    // still passed so the inflater can build layout params for the root that suit that container.
    View root = inflater.inflate(R.layout.layout_report, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.close_card;
      // findChildViewById searches below rootView, not rootView itself; lookups run in field
      // order, so if close_card exists but close_img does not, id is left at R.id.close_img and
      // that name ends up in the error.
      MaterialCardView closeCard = ViewBindings.findChildViewById(rootView, id);
      if (closeCard == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.driver_img;
      ImageView driverImg = ViewBindings.findChildViewById(rootView, id);
      if (driverImg == null) {
        break missingId;
      }

      id = R.id.driver_img_card;
      MaterialCardView driverImgCard = ViewBindings.findChildViewById(rootView, id);
      if (driverImgCard == null) {
        break missingId;
      }

      id = R.id.driver_name_tv;
      TextView driverNameTv = ViewBindings.findChildViewById(rootView, id);
      if (driverNameTv == null) {
        break missingId;
      }

      id = R.id.rating_img;
      ImageView ratingImg = ViewBindings.findChildViewById(rootView, id);
      if (ratingImg == null) {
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

      id = R.id.send_card;
      MaterialCardView sendCard = ViewBindings.findChildViewById(rootView, id);
      if (sendCard == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded, which is what lets every public field be
      // @NonNull.
      return new LayoutReportBinding((MaterialCardView) rootView, closeCard, closeImg, driverImg,
          driverImgCard, driverNameTv, ratingImg, ratingTv, reasonEt, sendCard, sendTv);
    }
    // getResourceName turns the int id back into its full resource name for the message; this line
    // is reached only through a break, so id always holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
