/*
 * Binds R.layout.toolbar_edit_profile: a ConstraintLayout root plus five children, two
 * MaterialCardViews and three ImageViews, found by id. inflate creates the tree and passes it to
 * bind. bind either returns a fully populated binding or throws, naming the first id in its lookup
 * order that it could not find.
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

import com.google.android.material.card.MaterialCardView;
import com.norlafen.degla.R;

public final class ToolbarEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView backCard;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final MaterialCardView userImgCard;

  private ToolbarEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView backCard, @NonNull ImageView backImg, @NonNull ImageView cameraImg,
      @NonNull ImageView userImg, @NonNull MaterialCardView userImgCard) {
    this.rootView = rootView;
    this.backCard = backCard;
    this.backImg = backImg;
    this.cameraImg = cameraImg;
    this.userImg = userImg;
    this.userImgCard = userImgCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so the inflater returns the
    // layout's own root rather than parent; that is why bind receives the right view either way.
    View root = inflater.inflate(R.layout.toolbar_edit_profile, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarEditProfileBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.back_card;
      // Lookups go back_card, back_img, camera_img, user_img, user_img_card; for example, with
      // back_card and back_img present but camera_img missing, the block exits with id set to
      // R.id.camera_img.
      MaterialCardView backCard = ViewBindings.findChildViewById(rootView, id);
      if (backCard == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.camera_img;
      ImageView cameraImg = ViewBindings.findChildViewById(rootView, id);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_img_card;
      MaterialCardView userImgCard = ViewBindings.findChildViewById(rootView, id);
      if (userImgCard == null) {
        break missingId;
      }

      // This is the only place an instance is built, since the constructor is private.
      return new ToolbarEditProfileBinding((ConstraintLayout) rootView, backCard, backImg,
          cameraImg, userImg, userImgCard);
    }
    // The message carries the full resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
