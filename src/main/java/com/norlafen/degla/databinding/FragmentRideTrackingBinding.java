/*
 * Wraps the fragment_ride_tracking layout so callers get typed, non-null references to its twelve
 * child views instead of looking each one up by id. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds every required child below that root, wraps the four included
 * sub-layouts in their own binding classes, and only then creates the object. The first absent id
 * stops the search and is thrown as a NullPointerException, so a layout edit that drops or renames
 * an id fails on the first bind rather than leaving a null field.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norlafen.degla.R;

public final class FragmentRideTrackingBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the interface's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of an included layout rather than a raw view, so the nested children are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutBillBinding billLayout;

  @NonNull
  public final MaterialCardView distanceCard;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final LayoutDriverInfoBinding driverInfoLayout;

  @NonNull
  public final MaterialCardView durationCard;

  @NonNull
  public final TextView durationTv;

  /**
   * Only the fragment container is held here; this class puts no fragment into it.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MaterialCardView mapCard;

  @NonNull
  public final MaterialCardView menuCard;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final LayoutRateBinding rateLayout;

  @NonNull
  public final LayoutReportBinding reportLayout;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentRideTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBillBinding billLayout, @NonNull MaterialCardView distanceCard,
      @NonNull TextView distanceTv, @NonNull LayoutDriverInfoBinding driverInfoLayout,
      @NonNull MaterialCardView durationCard, @NonNull TextView durationTv,
      @NonNull FragmentContainerView map, @NonNull MaterialCardView mapCard,
      @NonNull MaterialCardView menuCard, @NonNull ImageView menuImg,
      @NonNull LayoutRateBinding rateLayout, @NonNull LayoutReportBinding reportLayout) {
    this.rootView = rootView;
    this.billLayout = billLayout;
    this.distanceCard = distanceCard;
    this.distanceTv = distanceTv;
    this.driverInfoLayout = driverInfoLayout;
    this.durationCard = durationCard;
    this.durationTv = durationTv;
    this.map = map;
    this.mapCard = mapCard;
    this.menuCard = menuCard;
    this.menuImg = menuImg;
    this.rateLayout = rateLayout;
    this.reportLayout = reportLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRideTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any container until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root and parent only
    // supplies layout params; attaching is done separately so that bind still receives the layout
    // root, not the parent.
    View root = inflater.inflate(R.layout.fragment_ride_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRideTrackingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    missingId: {
      // Ids are checked in field order, so when several are absent only the first one is reported,
      // for example bill_layout ahead of distance_card.
      id = R.id.bill_layout;
      View billLayout = ViewBindings.findChildViewById(rootView, id);
      if (billLayout == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, so any exception from
      // LayoutBillBinding.bind surfaces before the later ids here are checked.
      LayoutBillBinding binding_billLayout = LayoutBillBinding.bind(billLayout);

      id = R.id.distance_card;
      MaterialCardView distanceCard = ViewBindings.findChildViewById(rootView, id);
      if (distanceCard == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.driver_info_layout;
      View driverInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoLayout == null) {
        break missingId;
      }
      LayoutDriverInfoBinding binding_driverInfoLayout = LayoutDriverInfoBinding.bind(driverInfoLayout);

      id = R.id.duration_card;
      MaterialCardView durationCard = ViewBindings.findChildViewById(rootView, id);
      if (durationCard == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_card;
      MaterialCardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.menu_card;
      MaterialCardView menuCard = ViewBindings.findChildViewById(rootView, id);
      if (menuCard == null) {
        break missingId;
      }

      id = R.id.menu_img;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      View rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }
      LayoutRateBinding binding_rateLayout = LayoutRateBinding.bind(rateLayout);

      id = R.id.report_layout;
      View reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }
      LayoutReportBinding binding_reportLayout = LayoutReportBinding.bind(reportLayout);

      // Reaching this line means all twelve lookups succeeded; the cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new FragmentRideTrackingBinding((ConstraintLayout) rootView, binding_billLayout,
          distanceCard, distanceTv, binding_driverInfoLayout, durationCard, durationTv, map,
          mapCard, menuCard, menuImg, binding_rateLayout, binding_reportLayout);
    }
    // Reached only through a break, so id still holds the failed lookup, and getResourceName
    // renders it as a package:id/entry string such as one ending in id/report_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
