/*
 * Binds a coupon card whose root is a MaterialCardView to three typed fields: two text views and
 * an editable text field. inflate creates the views from item_coupon and delegates to bind. bind
 * also accepts a root inflated elsewhere; it resolves the three ids in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.degla.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView discountPercentTv;

  /**
   * Declared as a plain EditText, unlike the TextInputEditText fields of other bindings in this
   * package. Any EditText subclass with this id satisfies the lookup, while a view with this id
   * that is not an EditText fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final EditText discountCodeEt;

  @NonNull
  public final TextView applyTv;

  private ItemCouponBinding(@NonNull MaterialCardView rootView, @NonNull TextView discountPercentTv, @NonNull EditText discountCodeEt, @NonNull TextView applyTv) {
    this.rootView = rootView;
    this.discountPercentTv = discountPercentTv;
    this.discountCodeEt = discountCodeEt;
    this.applyTv = applyTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the card is added through addView after inflation, so a null
    // parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.discount_percent_tv;
      TextView discountPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentTv == null) {
        break missingId;
      }

      id = R.id.discount_code_et;
      EditText discountCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeEt == null) {
        break missingId;
      }

      id = R.id.apply_tv;
      TextView applyTv = ViewBindings.findChildViewById(rootView, id);
      if (applyTv == null) {
        break missingId;
      }

      // The argument order follows the field declarations. rootView must be a MaterialCardView, or
      // the cast throws.
      return new ItemCouponBinding((MaterialCardView) rootView, discountPercentTv, discountCodeEt, applyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
