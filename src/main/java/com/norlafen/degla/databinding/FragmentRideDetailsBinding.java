/*
 * Binds the ride details layout, a LinearLayout, into one text view plus four nested bindings: a
 * general toolbar, a ride item, driver info and a bill section. bind finds the root of each
 * included section by id and passes it at once to the matching bind method, so checks happen in
 * declaration order. A missing id raises a NullPointerException here, while exceptions from a
 * nested bind call propagate unchanged. inflate only creates the tree from fragment_ride_details
 * and delegates to bind.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.degla.R;

public final class FragmentRideDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  @NonNull
  public final ItemRideBinding rideItem;

  @NonNull
  public final LayoutDriverInfoBinding driverInfoLayout;

  @NonNull
  public final LayoutBillBinding billLayout;

  @NonNull
  public final TextView reportDriverTv;

  private FragmentRideDetailsBinding(@NonNull LinearLayout rootView, @NonNull ToolbarGeneralBinding toolbar, @NonNull ItemRideBinding rideItem, @NonNull LayoutDriverInfoBinding driverInfoLayout, @NonNull LayoutBillBinding billLayout, @NonNull TextView reportDriverTv) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rideItem = rideItem;
    this.driverInfoLayout = driverInfoLayout;
    this.billLayout = billLayout;
    this.reportDriverTv = reportDriverTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root for bind. The root is
    // added to parent afterwards only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_ride_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRideDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      id = R.id.ride_item;
      View rideItem = ViewBindings.findChildViewById(rootView, id);
      if (rideItem == null) {
        break missingId;
      }
      // ItemRideBinding.bind is applied to the view found under ride_item, so that view must hold
      // whatever ItemRideBinding requires, or its own bind call fails.
      ItemRideBinding binding_rideItem = ItemRideBinding.bind(rideItem);

      id = R.id.driver_info_layout;
      View driverInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoLayout == null) {
        break missingId;
      }
      LayoutDriverInfoBinding binding_driverInfoLayout = LayoutDriverInfoBinding.bind(driverInfoLayout);

      id = R.id.bill_layout;
      View billLayout = ViewBindings.findChildViewById(rootView, id);
      if (billLayout == null) {
        break missingId;
      }
      LayoutBillBinding binding_billLayout = LayoutBillBinding.bind(billLayout);

      id = R.id.report_driver_tv;
      TextView reportDriverTv = ViewBindings.findChildViewById(rootView, id);
      if (reportDriverTv == null) {
        break missingId;
      }

      // The four nested bindings and the text view are passed in the constructor's parameter
      // order. The cast to LinearLayout throws a ClassCastException for any other root type.
      return new FragmentRideDetailsBinding((LinearLayout) rootView, binding_toolbar, binding_rideItem, binding_driverInfoLayout, binding_billLayout, reportDriverTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
