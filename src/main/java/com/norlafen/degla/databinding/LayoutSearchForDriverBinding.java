/*
 * Binds R.layout.layout_search_for_driver, whose root is a ConstraintLayout, to three typed child
 * views: a LottieAnimationView, an ImageView and a MaterialCardView. Both inflate overloads funnel
 * into bind, which looks the three up in order and constructs the binding only if none is missing.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.norlafen.degla.R;

public final class LayoutSearchForDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loadingImg;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialCardView logoCard;

  private LayoutSearchForDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loadingImg, @NonNull ImageView logo,
      @NonNull MaterialCardView logoCard) {
    this.rootView = rootView;
    this.loadingImg = loadingImg;
    this.logo = logo;
    this.logoCard = logoCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchForDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchForDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is left to the explicit addView below, while
    // parent still supplies layout params for the new root.
    View root = inflater.inflate(R.layout.layout_search_for_driver, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchForDriverBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.loading_img;
      // If loading_img is absent, logo and logo_card are never searched and the error names
      // loading_img.
      LottieAnimationView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_card;
      MaterialCardView logoCard = ViewBindings.findChildViewById(rootView, id);
      if (logoCard == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new LayoutSearchForDriverBinding((ConstraintLayout) rootView, loadingImg, logo,
          logoCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing view, so
    // callers that catch this must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
