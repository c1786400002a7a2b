/*
 * Wraps the fragment_single_destination layout with typed, non-null fields for its eleven child
 * views. The inflate overloads build the tree and call bind on its root. bind looks up every id in
 * field order and throws on the first absent one, so an instance exists only when the whole layout
 * matches. This layout includes no sub-layouts, so no nested binding classes are involved.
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

public final class FragmentSingleDestinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View because bind looks it up without a more specific class; callers must
   * cast it themselves to use widget APIs.
   */
  @NonNull
  public final View center;

  @NonNull
  public final MaterialCardView confirmCard;

  @NonNull
  public final TextView destTv;

  /**
   * Holds the fragment container only; this class adds no fragment to it.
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
  public final MaterialCardView multipleDestCard;

  @NonNull
  public final MaterialCardView pickLocCard;

  @NonNull
  public final TextView srcTv;

  @NonNull
  public final MaterialCardView toCard;

  /**
   * Private, so instances are created only by bind after every lookup has succeeded.
   */
  private FragmentSingleDestinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View center, @NonNull MaterialCardView confirmCard, @NonNull TextView destTv,
      @NonNull FragmentContainerView map, @NonNull MaterialCardView mapCard,
      @NonNull MaterialCardView menuCard, @NonNull ImageView menuImg,
      @NonNull MaterialCardView multipleDestCard, @NonNull MaterialCardView pickLocCard,
      @NonNull TextView srcTv, @NonNull MaterialCardView toCard) {
    this.rootView = rootView;
    this.center = center;
    this.confirmCard = confirmCard;
    this.destTv = destTv;
    this.map = map;
    this.mapCard = mapCard;
    this.menuCard = menuCard;
    this.menuImg = menuImg;
    this.multipleDestCard = multipleDestCard;
    this.pickLocCard = pickLocCard;
    this.srcTv = srcTv;
    this.toCard = toCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so any layout_* attributes on the root wait until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching through
    // addView afterwards keeps that root, not the parent, as bind's argument.
    View root = inflater.inflate(R.layout.fragment_single_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleDestinationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    missingId: {
      // Checked first, so a layout missing center is reported as center even if other ids are also
      // absent.
      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.confirm_card;
      MaterialCardView confirmCard = ViewBindings.findChildViewById(rootView, id);
      if (confirmCard == null) {
        break missingId;
      }

      id = R.id.dest_tv;
      TextView destTv = ViewBindings.findChildViewById(rootView, id);
      if (destTv == null) {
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

      id = R.id.multiple_dest_card;
      MaterialCardView multipleDestCard = ViewBindings.findChildViewById(rootView, id);
      if (multipleDestCard == null) {
        break missingId;
      }

      id = R.id.pick_loc_card;
      MaterialCardView pickLocCard = ViewBindings.findChildViewById(rootView, id);
      if (pickLocCard == null) {
        break missingId;
      }

      id = R.id.src_tv;
      TextView srcTv = ViewBindings.findChildViewById(rootView, id);
      if (srcTv == null) {
        break missingId;
      }

      id = R.id.to_card;
      MaterialCardView toCard = ViewBindings.findChildViewById(rootView, id);
      if (toCard == null) {
        break missingId;
      }

      // Reached only when all eleven lookups are non-null; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentSingleDestinationBinding((ConstraintLayout) rootView, center, confirmCard,
          destTv, map, mapCard, menuCard, menuImg, multipleDestCard, pickLocCard, srcTv, toCard);
    }
    // id still holds the lookup that broke out, and getResourceName gives its package:id/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
