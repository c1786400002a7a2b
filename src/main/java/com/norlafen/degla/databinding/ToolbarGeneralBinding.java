/*
 * Binds R.layout.toolbar_general, whose ConstraintLayout root holds a MaterialCardView, an
 * ImageView and a TextView, each found by id and kept as a final field. inflate builds the tree
 * and attaches it if asked, then bind resolves the three views.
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

public final class ToolbarGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView backCard;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView titleTv;

  private ToolbarGeneralBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView backCard,
      @NonNull ImageView backImg, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backCard = backCard;
    this.backImg = backImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is fixed at false; the attach step is
    // separate.
    View root = inflater.inflate(R.layout.toolbar_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarGeneralBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.back_card;
      // back_card is checked first, so a tree missing both back_card and title_tv reports
      // back_card.
      MaterialCardView backCard = ViewBindings.findChildViewById(rootView, id);
      if (backCard == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting rootView assumes it is a ConstraintLayout; a root of another class throws
      // ClassCastException here.
      return new ToolbarGeneralBinding((ConstraintLayout) rootView, backCard, backImg, titleTv);
    }
    // This line is reachable only by a break, and each break comes right after id was set to the
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
