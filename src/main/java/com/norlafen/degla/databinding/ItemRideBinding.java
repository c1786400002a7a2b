/*
 * Holds typed references to the root card and the thirteen child views of the item_ride layout, so
 * callers can reach them without repeated lookups. Both inflate overloads inflate that layout and
 * pass the root to bind. bind resolves every child by ID in a fixed order and builds the binding
 * through the private constructor. Each field is assigned once there and never changes, so one
 * binding stays tied to one inflated view tree. If any required child is absent, no binding is
 * created and bind throws instead.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norlafen.degla.R;

public final class ItemRideBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting its argument to
   * MaterialCardView, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout containerCl;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView fromLabelTv;

  /**
   * A second MaterialCardView nested inside the tree, separate from the root card that getRoot
   * returns.
   */
  @NonNull
  public final MaterialCardView fromToCard;

  @NonNull
  public final LinearLayout fromToLl;

  @NonNull
  public final TextView fromTv;

  @NonNull
  public final TextView rideNumTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView toLabelTv;

  @NonNull
  public final TextView toTv;

  private ItemRideBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout containerCl, @NonNull TextView dateTv, @NonNull TextView endDateTv,
      @NonNull TextView endTimeTv, @NonNull TextView fromLabelTv, @NonNull MaterialCardView fromToCard,
      @NonNull LinearLayout fromToLl, @NonNull TextView fromTv, @NonNull TextView rideNumTv,
      @NonNull TextView statusTv, @NonNull TextView timeTv, @NonNull TextView toLabelTv,
      @NonNull TextView toTv) {
    this.rootView = rootView;
    this.containerCl = containerCl;
    this.dateTv = dateTv;
    this.endDateTv = endDateTv;
    this.endTimeTv = endTimeTv;
    this.fromLabelTv = fromLabelTv;
    this.fromToCard = fromToCard;
    this.fromToLl = fromToLl;
    this.fromTv = fromTv;
    this.rideNumTv = rideNumTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.toLabelTv = toLabelTv;
    this.toTv = toTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no layout params
    // taken from one; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it.
    // attachToRoot is false because attaching is done separately below.
    View root = inflater.inflate(R.layout.item_ride, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRideBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.container_cl;
      // findChildViewById searches beneath rootView and returns null when no view has the ID,
      // which is the case each null check catches.
      ConstraintLayout containerCl = ViewBindings.findChildViewById(rootView, id);
      if (containerCl == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.end_date_tv;
      TextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.from_label_tv;
      TextView fromLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (fromLabelTv == null) {
        break missingId;
      }

      id = R.id.from_to_card;
      MaterialCardView fromToCard = ViewBindings.findChildViewById(rootView, id);
      if (fromToCard == null) {
        break missingId;
      }

      id = R.id.from_to_ll;
      LinearLayout fromToLl = ViewBindings.findChildViewById(rootView, id);
      if (fromToLl == null) {
        break missingId;
      }

      id = R.id.from_tv;
      TextView fromTv = ViewBindings.findChildViewById(rootView, id);
      if (fromTv == null) {
        break missingId;
      }

      id = R.id.ride_num_tv;
      TextView rideNumTv = ViewBindings.findChildViewById(rootView, id);
      if (rideNumTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.to_label_tv;
      TextView toLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (toLabelTv == null) {
        break missingId;
      }

      id = R.id.to_tv;
      TextView toTv = ViewBindings.findChildViewById(rootView, id);
      if (toTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The order of the checks above decides
      // which ID is reported when several are missing: a tree lacking both date_tv and to_tv
      // reports date_tv.
      return new ItemRideBinding((MaterialCardView) rootView, containerCl, dateTv, endDateTv,
          endTimeTv, fromLabelTv, fromToCard, fromToLl, fromTv, rideNumTv, statusTv, timeTv,
          toLabelTv, toTv);
    }
    // Turns the integer ID left by the break into its resource name, so the thrown message names
    // the missing view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
