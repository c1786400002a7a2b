/*
 * Connects the review card layout to fields for the user picture, user name, date, rating bar and
 * review text. inflate creates R.layout.item_review without attaching and passes the root to bind.
 * bind resolves the five children in a fixed order and builds the binding only when all of them
 * exist. Otherwise it throws a NullPointerException built from the resource name of the first
 * missing id. The root card and the five views are then held unchanged for as long as the binding
 * lives.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.degla.R;

public final class ItemReviewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView reviewTv;

  private ItemReviewBinding(@NonNull MaterialCardView rootView, @NonNull ImageView userImg, @NonNull TextView usernameTv, @NonNull TextView dateTv, @NonNull RatingBar ratingBar, @NonNull TextView reviewTv) {
    this.rootView = rootView;
    this.userImg = userImg;
    this.usernameTv = usernameTv;
    this.dateTv = dateTv;
    this.ratingBar = ratingBar;
    this.reviewTv = reviewTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the card itself; when
    // attachToParent is true the card is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one returns early through the labeled break, so the id
    // in the error is always the first that failed.
    missingId: {
      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // date_tv is also an id in the notification card; the lookup only searches under this root,
      // so it finds this card's own date view.
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.review_tv;
      TextView reviewTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewTv == null) {
        break missingId;
      }

      // Reaching here means all five views were found; the root still has to be a MaterialCardView
      // or the cast throws.
      return new ItemReviewBinding((MaterialCardView) rootView, userImg, usernameTv, dateTv, ratingBar, reviewTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
