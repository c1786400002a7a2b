/*
 * Wraps the fragment_payment layout: a ConstraintLayout root, two nested bindings (a toolbar and a
 * bill section), a RecyclerView, an EditText and a TextView. bind resolves the ids in order and
 * builds each nested binding as soon as its root view is found. It returns the whole object only
 * when all five lookups succeed.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.degla.R;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  @NonNull
  public final RecyclerView paymentMethodsRv;

  @NonNull
  public final EditText discountCodeEt;

  @NonNull
  public final TextView applyTv;

  /**
   * A nested binding for the included bill layout; its children are reached through this field,
   * not directly.
   */
  @NonNull
  public final LayoutBillBinding billLayout;

  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarGeneralBinding toolbar, @NonNull RecyclerView paymentMethodsRv, @NonNull EditText discountCodeEt, @NonNull TextView applyTv, @NonNull LayoutBillBinding billLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.paymentMethodsRv = paymentMethodsRv;
    this.discountCodeEt = discountCodeEt;
    this.applyTv = applyTv;
    this.billLayout = billLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent, so the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the fragment_payment layout; parent supplies layout params only, and attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before any other lookup; if bill_layout later turns out to be missing, this binding
      // is built and then dropped when the exception is thrown.
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      id = R.id.payment_methods_rv;
      RecyclerView paymentMethodsRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsRv == null) {
        break missingId;
      }

      id = R.id.discount_code_et;
      // Typed as a plain EditText, unlike the TextInputEditText fields in the edit-profile and
      // new-password bindings.
      EditText discountCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeEt == null) {
        break missingId;
      }

      id = R.id.apply_tv;
      TextView applyTv = ViewBindings.findChildViewById(rootView, id);
      if (applyTv == null) {
        break missingId;
      }

      id = R.id.bill_layout;
      // Found as a plain View and passed to LayoutBillBinding.bind, the same way as the toolbar
      // above.
      View billLayout = ViewBindings.findChildViewById(rootView, id);
      if (billLayout == null) {
        break missingId;
      }
      LayoutBillBinding binding_billLayout = LayoutBillBinding.bind(billLayout);

      // Both nested bindings and the three plain views are set; the root must be a
      // ConstraintLayout or the cast throws.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, binding_toolbar, paymentMethodsRv, discountCodeEt, applyTv, binding_billLayout);
    }
    // With bill_layout absent but all else present, id holds bill_layout here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
