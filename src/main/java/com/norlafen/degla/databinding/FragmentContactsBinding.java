/*
 * Inflates or wraps the fragment_contacts layout and exposes its ConstraintLayout root and nine
 * child views as typed final fields. Both inflate overloads end in bind. bind looks up each view
 * by id and passes the results to the private constructor, so an instance exists only once every
 * lookup has succeeded. The class holds no other state.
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
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.degla.R;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView backCard;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView contactUsMsgTv;

  @NonNull
  public final ConstraintLayout phoneCl;

  @NonNull
  public final ImageView callImg;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ConstraintLayout contactCl;

  @NonNull
  public final ImageView chatImg;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after all ten
   * references are non-null.
   */
  private FragmentContactsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView backCard, @NonNull ImageView backImg, @NonNull ImageView logo, @NonNull TextView contactUsMsgTv, @NonNull ConstraintLayout phoneCl, @NonNull ImageView callImg, @NonNull TextView phoneTv, @NonNull ConstraintLayout contactCl, @NonNull ImageView chatImg) {
    this.rootView = rootView;
    this.backCard = backCard;
    this.backImg = backImg;
    this.logo = logo;
    this.contactUsMsgTv = contactUsMsgTv;
    this.phoneCl = phoneCl;
    this.callImg = callImg;
    this.phoneTv = phoneTv;
    this.contactCl = contactCl;
    this.chatImg = chatImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater build layout params
    // from parent but leaves the view detached until the addView below.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id that was not found, and the code after the block
    // reports that id.
    int id;
    // Any null lookup breaks out of this labelled block, so the first missing id in this order is
    // the one reported; with both phone_cl and chat_img absent, the message names phone_cl.
    missingId: {
      id = R.id.back_card;
      MaterialCardView backCard = ViewBindings.findChildViewById(rootView, id);
      if (backCard == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.contact_us_msg_tv;
      TextView contactUsMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsMsgTv == null) {
        break missingId;
      }

      id = R.id.phone_cl;
      ConstraintLayout phoneCl = ViewBindings.findChildViewById(rootView, id);
      if (phoneCl == null) {
        break missingId;
      }

      id = R.id.call_img;
      ImageView callImg = ViewBindings.findChildViewById(rootView, id);
      if (callImg == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.contact_cl;
      ConstraintLayout contactCl = ViewBindings.findChildViewById(rootView, id);
      if (contactCl == null) {
        break missingId;
      }

      id = R.id.chat_img;
      ImageView chatImg = ViewBindings.findChildViewById(rootView, id);
      if (chatImg == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentContactsBinding((ConstraintLayout) rootView, backCard, backImg, logo, contactUsMsgTv, phoneCl, callImg, phoneTv, contactCl, chatImg);
    }
    // getResourceName turns the numeric id into a package:id/entry string, so a missing back_card
    // is reported as ...:id/back_card.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
