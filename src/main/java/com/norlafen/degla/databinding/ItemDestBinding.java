/*
 * Binds a row of the item_dest layout, a LinearLayout with a text view and an image, to two final
 * fields. inflate builds the row and calls bind. bind checks dest_tv, then remove_img, and throws
 * a NullPointerException carrying the resource name of whichever is missing first.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.degla.R;

public final class ItemDestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView destTv;

  @NonNull
  public final ImageView removeImg;

  private ItemDestBinding(@NonNull LinearLayout rootView, @NonNull TextView destTv, @NonNull ImageView removeImg) {
    this.rootView = rootView;
    this.destTv = destTv;
    this.removeImg = removeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a row with missing ids is already attached to parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemDestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dest_tv;
      TextView destTv = ViewBindings.findChildViewById(rootView, id);
      if (destTv == null) {
        break missingId;
      }

      id = R.id.remove_img;
      ImageView removeImg = ViewBindings.findChildViewById(rootView, id);
      if (removeImg == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, so the constructor never receives a null
      // view.
      return new ItemDestBinding((LinearLayout) rootView, destTv, removeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
