/*
 * Binds dialog_logout: a MaterialCardView root with a close image, a come-back button and a no
 * button. Lookups in bind run in that order and a missing one ends in a NullPointerException
 * naming its id.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.degla.R;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final MaterialButton comeBackBtn;

  @NonNull
  public final MaterialButton noBtn;

  /**
   * Private and reached only from bind, so every field is non-null once built.
   */
  private DialogLogoutBinding(@NonNull MaterialCardView rootView, @NonNull ImageView closeImg, @NonNull MaterialButton comeBackBtn, @NonNull MaterialButton noBtn) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.comeBackBtn = comeBackBtn;
    this.noBtn = noBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based layout params; the addView just
    // below then attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    int id;
    // The id variable keeps the last id tried; break leaves the block and the code after it turns
    // that id into a resource name for the message.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.come_back_btn;
      MaterialButton comeBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (comeBackBtn == null) {
        break missingId;
      }

      id = R.id.no_btn;
      MaterialButton noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      // Cast of the root throws ClassCastException when the layout's top element is another type.
      return new DialogLogoutBinding((MaterialCardView) rootView, closeImg, comeBackBtn, noBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
