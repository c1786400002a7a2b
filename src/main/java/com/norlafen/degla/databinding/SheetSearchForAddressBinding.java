/*
 * Binds the ConstraintLayout root of R.layout.sheet_search_for_address to nine child views,
 * including a RecyclerView, an androidx.appcompat SearchView, a ProgressBar and a nested
 * ConstraintLayout. Views come either from inflate, which inflates the layout and then calls bind,
 * or from bind on a tree built elsewhere. bind checks the ids one after another and builds the
 * object only after the last one is found, so a caller never sees a partly filled binding.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norlafen.degla.R;

public final class SheetSearchForAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerCl;

  /**
   * Typed only as View, so callers get just the base View API for line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView locateOnMapTv;

  @NonNull
  public final RecyclerView locationsRv;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialCardView placesCard;

  @NonNull
  public final SearchView placesSv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView whereToGoLabelTv;

  private SheetSearchForAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerCl, @NonNull View line, @NonNull TextView locateOnMapTv,
      @NonNull RecyclerView locationsRv, @NonNull ImageView logo,
      @NonNull MaterialCardView placesCard, @NonNull SearchView placesSv, @NonNull ProgressBar progress,
      @NonNull TextView whereToGoLabelTv) {
    this.rootView = rootView;
    this.headerCl = headerCl;
    this.line = line;
    this.locateOnMapTv = locateOnMapTv;
    this.locationsRv = locationsRv;
    this.logo = logo;
    this.placesCard = placesCard;
    this.placesSv = placesSv;
    this.progress = progress;
    this.whereToGoLabelTv = whereToGoLabelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetSearchForAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetSearchForAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that match parent
    // without adding it; adding happens only through the branch below.
    View root = inflater.inflate(R.layout.sheet_search_for_address, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetSearchForAddressBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.header_cl;
      // The search covers the root's descendants; the first id not found stops the sequence, so
      // later ids are not looked up at all.
      ConstraintLayout headerCl = ViewBindings.findChildViewById(rootView, id);
      if (headerCl == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.locate_on_map_tv;
      TextView locateOnMapTv = ViewBindings.findChildViewById(rootView, id);
      if (locateOnMapTv == null) {
        break missingId;
      }

      id = R.id.locations_rv;
      RecyclerView locationsRv = ViewBindings.findChildViewById(rootView, id);
      if (locationsRv == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.places_card;
      MaterialCardView placesCard = ViewBindings.findChildViewById(rootView, id);
      if (placesCard == null) {
        break missingId;
      }

      id = R.id.places_sv;
      // findChildViewById has an unchecked generic return type, so if the view under places_sv is
      // the framework android.widget.SearchView instead of the androidx one, this assignment
      // throws ClassCastException rather than taking the missing-id path.
      SearchView placesSv = ViewBindings.findChildViewById(rootView, id);
      if (placesSv == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.where_to_go_label_tv;
      TextView whereToGoLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (whereToGoLabelTv == null) {
        break missingId;
      }

      // Every local is non-null at this point because each null check before it breaks out of the
      // block.
      return new SheetSearchForAddressBinding((ConstraintLayout) rootView, headerCl, line,
          locateOnMapTv, locationsRv, logo, placesCard, placesSv, progress, whereToGoLabelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
