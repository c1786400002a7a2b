/*
 * Binds the ConstraintLayout root of R.layout.toolbar_menu to nine child views, among them four
 * TextViews, a plain View and a material LinearProgressIndicator. inflate produces the tree, and
 * bind resolves each child by id in declaration order, constructing the binding only once all nine
 * are present. A missing id aborts bind with a NullPointerException carrying that id's resource
 * name, so no partly initialized instance is ever created.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.norlafen.degla.R;

public final class ToolbarMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView backCard;

  @NonNull
  public final ImageView backImg;

  /**
   * Declared as View, so the layout may use any View subclass for line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView myAccTv;

  @NonNull
  public final TextView myBalanceLabelTv;

  @NonNull
  public final TextView myBalanceTv;

  @NonNull
  public final TextView myRidesTv;

  /**
   * progress here is a material LinearProgressIndicator, unlike the ProgressBar bound under the
   * same id name in SheetSearchForAddressBinding.
   */
  @NonNull
  public final LinearProgressIndicator progress;

  private ToolbarMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView backCard, @NonNull ImageView backImg, @NonNull View line,
      @NonNull ImageView logo, @NonNull TextView myAccTv, @NonNull TextView myBalanceLabelTv,
      @NonNull TextView myBalanceTv, @NonNull TextView myRidesTv,
      @NonNull LinearProgressIndicator progress) {
    this.rootView = rootView;
    this.backCard = backCard;
    this.backImg = backImg;
    this.line = line;
    this.logo = logo;
    this.myAccTv = myAccTv;
    this.myBalanceLabelTv = myBalanceLabelTv;
    this.myBalanceTv = myBalanceTv;
    this.myRidesTv = myRidesTv;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.toolbar_menu, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMenuBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.back_card;
      // Searches only under rootView; the nine checks run in field order and the first failure
      // wins.
      MaterialCardView backCard = ViewBindings.findChildViewById(rootView, id);
      if (backCard == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.my_acc_tv;
      TextView myAccTv = ViewBindings.findChildViewById(rootView, id);
      if (myAccTv == null) {
        break missingId;
      }

      id = R.id.my_balance_label_tv;
      TextView myBalanceLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (myBalanceLabelTv == null) {
        break missingId;
      }

      id = R.id.my_balance_tv;
      TextView myBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (myBalanceTv == null) {
        break missingId;
      }

      id = R.id.my_rides_tv;
      TextView myRidesTv = ViewBindings.findChildViewById(rootView, id);
      if (myRidesTv == null) {
        break missingId;
      }

      id = R.id.progress;
      // This is the last lookup; the generic return is cast to LinearProgressIndicator on
      // assignment, so a view of another class under progress throws ClassCastException instead of
      // reaching the missing-id message.
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast of rootView requires a ConstraintLayout root.
      return new ToolbarMenuBinding((ConstraintLayout) rootView, backCard, backImg, line, logo,
          myAccTv, myBalanceLabelTv, myBalanceTv, myRidesTv, progress);
    }
    // id still holds the lookup that failed, for example R.id.my_rides_tv if only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
