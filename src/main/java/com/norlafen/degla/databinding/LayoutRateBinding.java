/*
 * Binds the layout_rate root card and its seven children, among them a RatingBar, an EditText and
 * a MaterialButton, to final typed fields. inflate builds the tree and passes its root to bind.
 * bind finds each child by ID in a fixed order and either constructs the binding or throws, naming
 * the first missing ID.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.norlafen.degla.R;

public final class LayoutRateBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument, so that argument must be the MaterialCardView at the
   * layout's root.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView msgTv;

  /**
   * Holds a reference only: reading or changing the entered text and the rating is left to callers
   * through these fields.
   */
  @NonNull
  public final EditText noteEt;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialButton sendBtn;

  @NonNull
  public final MaterialCardView userCard;

  @NonNull
  public final ImageView userImg;

  private LayoutRateBinding(@NonNull MaterialCardView rootView, @NonNull View line1,
      @NonNull TextView msgTv, @NonNull EditText noteEt, @NonNull RatingBar ratingBar,
      @NonNull MaterialButton sendBtn, @NonNull MaterialCardView userCard,
      @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.line1 = line1;
    this.msgTv = msgTv;
    this.noteEt = noteEt;
    this.ratingBar = ratingBar;
    this.sendBtn = sendBtn;
    this.userCard = userCard;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root is returned for bind; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_rate, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.note_et;
      // The found view is cast to EditText at this assignment, so a different view type under
      // note_et throws ClassCastException instead of reaching the null check.
      EditText noteEt = ViewBindings.findChildViewById(rootView, id);
      if (noteEt == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.send_btn;
      MaterialButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.user_card;
      MaterialCardView userCard = ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null views.
      return new LayoutRateBinding((MaterialCardView) rootView, line1, msgTv, noteEt, ratingBar,
          sendBtn, userCard, userImg);
    }
    // Example: with line1, msg_tv and note_et present but rating_bar absent, id is R.id.rating_bar
    // and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
