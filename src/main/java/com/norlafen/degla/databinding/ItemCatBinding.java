/*
 * Wraps the item_cat layout, giving typed, non-null access to a card, an image and two text views.
 * inflate builds the tree, optionally adds it to a parent, and hands the root to bind. bind
 * resolves the four ids in field order and constructs the object only if all are found; otherwise
 * it throws a NullPointerException naming the first absent id.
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
import com.norlafen.degla.R;

public final class ItemCatBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, the view a caller adds to or gets from a
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView carNameCard;

  @NonNull
  public final TextView carNameTv;

  @NonNull
  public final ImageView catImg;

  @NonNull
  public final TextView priceTv;

  /**
   * Private, so the only way to obtain an instance is through bind.
   */
  private ItemCatBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView carNameCard,
      @NonNull TextView carNameTv, @NonNull ImageView catImg, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.carNameCard = carNameCard;
    this.carNameTv = carNameTv;
    this.catImg = catImg;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_* attributes stay unresolved until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false builds layout params for that parent without adding
    // the view; the separate addView handles attaching, so bind gets the item's own root.
    View root = inflater.inflate(R.layout.item_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    missingId: {
      // Lookups run in field order, so car_name_card is reported ahead of the other three when
      // several are absent.
      id = R.id.car_name_card;
      MaterialCardView carNameCard = ViewBindings.findChildViewById(rootView, id);
      if (carNameCard == null) {
        break missingId;
      }

      id = R.id.car_name_tv;
      TextView carNameTv = ViewBindings.findChildViewById(rootView, id);
      if (carNameTv == null) {
        break missingId;
      }

      id = R.id.cat_img;
      ImageView catImg = ViewBindings.findChildViewById(rootView, id);
      if (catImg == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // All four lookups passed; the cast throws ClassCastException if item_cat's root is not a
      // ConstraintLayout.
      return new ItemCatBinding((ConstraintLayout) rootView, carNameCard, carNameTv, catImg,
          priceTv);
    }
    // Only a break leads here, and getResourceName turns the id of the failed lookup into its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
