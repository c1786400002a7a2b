/*
 * Gives typed access to the payment method card. inflate creates R.layout.item_payment_method and
 * passes the root to bind. bind looks up the method icon, method name, add-balance link and check
 * mark in that order. The four views and the root card stay as final fields for the life of the
 * binding. bind throws a NullPointerException at the first of the four that is absent, and the
 * ones after it are never looked up.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.degla.R;

public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView methodImg;

  @NonNull
  public final TextView methodTv;

  @NonNull
  public final TextView addBalanceTv;

  @NonNull
  public final ImageView checkImg;

  private ItemPaymentMethodBinding(@NonNull MaterialCardView rootView, @NonNull ImageView methodImg, @NonNull TextView methodTv, @NonNull TextView addBalanceTv, @NonNull ImageView checkImg) {
    this.rootView = rootView;
    this.methodImg = methodImg;
    this.methodTv = methodTv;
    this.addBalanceTv = addBalanceTv;
    this.checkImg = checkImg;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, so the caller places the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView rather than by the inflater, because an attaching
    // inflate returns the parent, and bind needs the card root.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when one fails it still holds that view's id. For
    // example, if the icon is found but method_tv is not, the exception names method_tv's full
    // resource name.
    missingId: {
      id = R.id.method_img;
      ImageView methodImg = ViewBindings.findChildViewById(rootView, id);
      if (methodImg == null) {
        break missingId;
      }

      id = R.id.method_tv;
      TextView methodTv = ViewBindings.findChildViewById(rootView, id);
      if (methodTv == null) {
        break missingId;
      }

      id = R.id.add_balance_tv;
      TextView addBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (addBalanceTv == null) {
        break missingId;
      }

      id = R.id.check_img;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      // All four lookups succeeded here; the cast requires the layout's root to be a
      // MaterialCardView.
      return new ItemPaymentMethodBinding((MaterialCardView) rootView, methodImg, methodTv, addBalanceTv, checkImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
