/*
 * Holds the seven named views of dialog_add_balance under a MaterialCardView root, looked up once
 * so callers read fields instead of searching. bind checks them in a fixed order and stops at the
 * first one absent, throwing NullPointerException that names that id; inflate reaches the same
 * check through bind. The fields are final and set only by the private constructor, so a built
 * instance always has every view.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.degla.R;

public final class DialogAddBalanceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final MaterialCardView onlineCard;

  @NonNull
  public final TextView onlineTv;

  @NonNull
  public final MaterialCardView chargeCard;

  @NonNull
  public final TextView chargeTv;

  @NonNull
  public final EditText cardNumberEt;

  @NonNull
  public final MaterialButton addBalanceBtn;

  private DialogAddBalanceBinding(@NonNull MaterialCardView rootView, @NonNull ImageView closeImg, @NonNull MaterialCardView onlineCard, @NonNull TextView onlineTv, @NonNull MaterialCardView chargeCard, @NonNull TextView chargeTv, @NonNull EditText cardNumberEt, @NonNull MaterialButton addBalanceBtn) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.onlineCard = onlineCard;
    this.onlineTv = onlineTv;
    this.chargeCard = chargeCard;
    this.chargeTv = chargeTv;
    this.cardNumberEt = cardNumberEt;
    this.addBalanceBtn = addBalanceBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params come from parent without adding it twice; attaching is
    // then done by hand.
    View root = inflater.inflate(R.layout.dialog_add_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBalanceBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so when the labeled block is left by break the error below names
    // exactly the view that was missing.
    int id;
    // Each break jumps past the return to the throw after the block; the return is reached only
    // when all seven lookups succeed.
    missingId: {
      id = R.id.close_img;
      // Searches below rootView, not rootView itself; a view with this id of another type fails at
      // the assignment with ClassCastException.
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.online_card;
      MaterialCardView onlineCard = ViewBindings.findChildViewById(rootView, id);
      if (onlineCard == null) {
        break missingId;
      }

      id = R.id.online_tv;
      TextView onlineTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineTv == null) {
        break missingId;
      }

      id = R.id.charge_card;
      MaterialCardView chargeCard = ViewBindings.findChildViewById(rootView, id);
      if (chargeCard == null) {
        break missingId;
      }

      id = R.id.charge_tv;
      TextView chargeTv = ViewBindings.findChildViewById(rootView, id);
      if (chargeTv == null) {
        break missingId;
      }

      id = R.id.card_number_et;
      EditText cardNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEt == null) {
        break missingId;
      }

      id = R.id.add_balance_btn;
      MaterialButton addBalanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBalanceBtn == null) {
        break missingId;
      }

      return new DialogAddBalanceBinding((MaterialCardView) rootView, closeImg, onlineCard, onlineTv, chargeCard, chargeTv, cardNumberEt, addBalanceBtn);
    }
    // E.g. with charge_tv absent after the first four are found, getResourceName yields a
    // package:id/charge_tv name and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
