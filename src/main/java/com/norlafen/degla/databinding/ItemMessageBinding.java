/*
 * Binds the item_message layout, a FrameLayout holding two text views, to the final fields msg1Tv
 * and msg2Tv. inflate creates the views and hands the root to bind. bind looks up msg1_tv before
 * msg2_tv and throws a NullPointerException naming the first one that is absent.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.degla.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView msg1Tv;

  @NonNull
  public final TextView msg2Tv;

  /**
   * Private constructor: the only way to get an instance is through bind, after both lookups have
   * succeeded.
   */
  private ItemMessageBinding(@NonNull FrameLayout rootView, @NonNull TextView msg1Tv, @NonNull TextView msg2Tv) {
    this.rootView = rootView;
    this.msg1Tv = msg1Tv;
    this.msg2Tv = msg2Tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.msg1_tv;
      TextView msg1Tv = ViewBindings.findChildViewById(rootView, id);
      if (msg1Tv == null) {
        break missingId;
      }

      id = R.id.msg2_tv;
      TextView msg2Tv = ViewBindings.findChildViewById(rootView, id);
      if (msg2Tv == null) {
        break missingId;
      }

      // The FrameLayout cast throws a ClassCastException if bind is given a root whose type
      // differs, even when both ids are present.
      return new ItemMessageBinding((FrameLayout) rootView, msg1Tv, msg2Tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
