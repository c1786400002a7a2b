/*
 * Binds fragment_cancelled_ride_details, a LinearLayout root holding two included layouts: a
 * toolbar and a ride item. Instead of raw views it keeps a nested binding for each, so their inner
 * views are reached through toolbar and rideItem. A missing include id fails with a
 * NullPointerException naming it.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.degla.R;

public final class FragmentCancelledRideDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  @NonNull
  public final ItemRideBinding rideItem;

  private FragmentCancelledRideDetailsBinding(@NonNull LinearLayout rootView, @NonNull ToolbarGeneralBinding toolbar, @NonNull ItemRideBinding rideItem) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rideItem = rideItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelledRideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelledRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cancelled_ride_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelledRideDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // Looked up as a plain View because it is the root of an included layout, then wrapped
      // below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before ride_item is looked up, so anything ToolbarGeneralBinding.bind throws ends
      // this call first.
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      id = R.id.ride_item;
      View rideItem = ViewBindings.findChildViewById(rootView, id);
      if (rideItem == null) {
        break missingId;
      }
      ItemRideBinding binding_rideItem = ItemRideBinding.bind(rideItem);

      // The two nested bindings are stored, not the raw include roots.
      return new FragmentCancelledRideDetailsBinding((LinearLayout) rootView, binding_toolbar, binding_rideItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
