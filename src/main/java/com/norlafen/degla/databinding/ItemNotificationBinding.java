/*
 * Binds the notification card layout to typed view fields. inflate builds the view tree from
 * R.layout.item_notification and hands its root to bind. bind finds the title, body and date text
 * views under that root and wraps them together with the root card. bind can also be called on a
 * view that is already inflated. A missing child stops construction with a NullPointerException
 * naming the first absent id, so a binding never holds only some of its views.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.degla.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView bodyTv;

  @NonNull
  public final TextView dateTv;

  private ItemNotificationBinding(@NonNull MaterialCardView rootView, @NonNull TextView titleTv, @NonNull TextView bodyTv, @NonNull TextView dateTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.bodyTv = bodyTv;
    this.dateTv = dateTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the card's own
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the returned view is always the card itself; parent
    // only shapes its layout params, and attaching is done by addView when asked.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the constructor, and id still holds the id
    // that was just tried, so the message names that view.
    missingId: {
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.body_tv;
      TextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      // The layout's root must be a MaterialCardView; any other root type fails this cast with a
      // ClassCastException.
      return new ItemNotificationBinding((MaterialCardView) rootView, titleTv, bodyTv, dateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
