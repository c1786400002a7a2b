/*
 * Gives typed access to the layout_bill root card and the twenty child views beneath it. These are
 * fifteen TextViews, a ConstraintLayout, two views held as plain View, an ImageView and a
 * MaterialButton. inflate creates the view tree from that layout, and bind then looks up each
 * child by ID in a fixed order, passing all of them to the private constructor in one step. Either
 * all twenty references are set or no object exists, because the first missing ID stops bind with
 * an exception. The fields are final, so a binding always refers to the views of the tree it was
 * built from.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.norlafen.degla.R;

public final class LayoutBillBinding implements ViewBinding {
  /**
   * Root card returned by getRoot. bind obtains it by casting its argument, so the argument must
   * itself be a MaterialCardView and not merely contain one.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView billLabelTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView destinationsFeesLabelTv;

  @NonNull
  public final TextView destinationsFeesTv;

  @NonNull
  public final ConstraintLayout discountCl;

  @NonNull
  public final TextView discountLabelTv;

  @NonNull
  public final TextView discountTv;

  /**
   * Typed only as View, so callers get no widget-specific methods on it; line2 is the same.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView logo;

  /**
   * The one MaterialButton in this layout; the binding only holds it, and any click handling must
   * be set by the caller.
   */
  @NonNull
  public final MaterialButton payBtn;

  @NonNull
  public final TextView taxLabelTv;

  @NonNull
  public final TextView taxTv;

  @NonNull
  public final TextView totalLabelTv;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView tripCostLabelTv;

  @NonNull
  public final TextView tripCostTv;

  @NonNull
  public final TextView tripNumTv;

  @NonNull
  public final TextView walletLabelTv;

  @NonNull
  public final TextView walletTv;

  /**
   * Takes the root plus twenty children in the same order bind passes them. Swapping two arguments
   * of the same type, such as two TextViews, would compile yet bind the wrong views.
   */
  private LayoutBillBinding(@NonNull MaterialCardView rootView, @NonNull TextView billLabelTv,
      @NonNull TextView dateTv, @NonNull TextView destinationsFeesLabelTv,
      @NonNull TextView destinationsFeesTv, @NonNull ConstraintLayout discountCl,
      @NonNull TextView discountLabelTv, @NonNull TextView discountTv, @NonNull View line1,
      @NonNull View line2, @NonNull ImageView logo, @NonNull MaterialButton payBtn,
      @NonNull TextView taxLabelTv, @NonNull TextView taxTv, @NonNull TextView totalLabelTv,
      @NonNull TextView totalTv, @NonNull TextView tripCostLabelTv, @NonNull TextView tripCostTv,
      @NonNull TextView tripNumTv, @NonNull TextView walletLabelTv, @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.billLabelTv = billLabelTv;
    this.dateTv = dateTv;
    this.destinationsFeesLabelTv = destinationsFeesLabelTv;
    this.destinationsFeesTv = destinationsFeesTv;
    this.discountCl = discountCl;
    this.discountLabelTv = discountLabelTv;
    this.discountTv = discountTv;
    this.line1 = line1;
    this.line2 = line2;
    this.logo = logo;
    this.payBtn = payBtn;
    this.taxLabelTv = taxLabelTv;
    this.taxTv = taxTv;
    this.totalLabelTv = totalLabelTv;
    this.totalTv = totalTv;
    this.tripCostLabelTv = tripCostLabelTv;
    this.tripCostTv = tripCostTv;
    this.tripNumTv = tripNumTv;
    this.walletLabelTv = walletLabelTv;
    this.walletTv = walletTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root comes back detached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned View is the layout root itself,
    // which bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.layout_bill, parent, false);
    // Attaching happens only after inflation; a true flag with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's ID.
    int id;
    missingId: {
      // Lookups run in field order. The first that returns null jumps past the return, so later
      // IDs are never searched.
      id = R.id.bill_label_tv;
      TextView billLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (billLabelTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.destinations_fees_label_tv;
      TextView destinationsFeesLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFeesLabelTv == null) {
        break missingId;
      }

      id = R.id.destinations_fees_tv;
      TextView destinationsFeesTv = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFeesTv == null) {
        break missingId;
      }

      id = R.id.discount_cl;
      // The returned view is cast to ConstraintLayout at this assignment, so a view of another
      // type under discount_cl throws ClassCastException rather than reaching the null check.
      ConstraintLayout discountCl = ViewBindings.findChildViewById(rootView, id);
      if (discountCl == null) {
        break missingId;
      }

      id = R.id.discount_label_tv;
      TextView discountLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (discountLabelTv == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      MaterialButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.tax_label_tv;
      TextView taxLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (taxLabelTv == null) {
        break missingId;
      }

      id = R.id.tax_tv;
      TextView taxTv = ViewBindings.findChildViewById(rootView, id);
      if (taxTv == null) {
        break missingId;
      }

      id = R.id.total_label_tv;
      TextView totalLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelTv == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.trip_cost_label_tv;
      TextView tripCostLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (tripCostLabelTv == null) {
        break missingId;
      }

      id = R.id.trip_cost_tv;
      TextView tripCostTv = ViewBindings.findChildViewById(rootView, id);
      if (tripCostTv == null) {
        break missingId;
      }

      id = R.id.trip_num_tv;
      TextView tripNumTv = ViewBindings.findChildViewById(rootView, id);
      if (tripNumTv == null) {
        break missingId;
      }

      id = R.id.wallet_label_tv;
      TextView walletLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (walletLabelTv == null) {
        break missingId;
      }

      id = R.id.wallet_tv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      // Only reachable when all twenty lookups succeeded. The cast still throws ClassCastException
      // if rootView is not a MaterialCardView, even though every child was found.
      return new LayoutBillBinding((MaterialCardView) rootView, billLabelTv, dateTv,
          destinationsFeesLabelTv, destinationsFeesTv, discountCl, discountLabelTv, discountTv,
          line1, line2, logo, payBtn, taxLabelTv, taxTv, totalLabelTv, totalTv, tripCostLabelTv,
          tripCostTv, tripNumTv, walletLabelTv, walletTv);
    }
    // Example: if every view before pay_btn is found but pay_btn is absent, id still equals
    // R.id.pay_btn here, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
