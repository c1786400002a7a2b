/*
 * Binds R.layout.toolbar_profile, a ConstraintLayout root with eight children: two
 * MaterialCardViews, three ImageViews and three TextViews. Both inflate overloads end in bind,
 * which locates the eight views by id one at a time and builds the binding only after the last
 * lookup succeeds. On the first miss it throws, naming that id. All fields are final and assigned
 * once in the private constructor.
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

public final class ToolbarProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView backCard;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final ImageView ratingImg;

  @NonNull
  public final TextView ratingTv;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final MaterialCardView userImgCard;

  @NonNull
  public final TextView usernameTv;

  /**
   * Private, so bind is the only way to get an instance, and its checks guarantee that each
   * argument is non-null.
   */
  private ToolbarProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView backCard, @NonNull ImageView backImg, @NonNull TextView editTv,
      @NonNull ImageView ratingImg, @NonNull TextView ratingTv, @NonNull ImageView userImg,
      @NonNull MaterialCardView userImgCard, @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.backCard = backCard;
    this.backImg = backImg;
    this.editTv = editTv;
    this.ratingImg = ratingImg;
    this.ratingTv = ratingTv;
    this.userImg = userImg;
    this.userImgCard = userImgCard;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The root ends up detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root instead of parent, which
    // bind relies on for its cast.
    View root = inflater.inflate(R.layout.toolbar_profile, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarProfileBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.back_card;
      // findChildViewById looks below rootView only; if back_card is missing, none of the seven
      // later ids are searched.
      MaterialCardView backCard = ViewBindings.findChildViewById(rootView, id);
      if (backCard == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.rating_img;
      ImageView ratingImg = ViewBindings.findChildViewById(rootView, id);
      if (ratingImg == null) {
        break missingId;
      }

      id = R.id.rating_tv;
      TextView ratingTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv == null) {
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

      id = R.id.username_tv;
      // This is the last check; reaching the return below means all eight ids resolved.
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ToolbarProfileBinding((ConstraintLayout) rootView, backCard, backImg, editTv,
          ratingImg, ratingTv, userImg, userImgCard, usernameTv);
    }
    // Resolves id to its resource name so the message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
