/*
 * Builds a typed holder for the fragment_coupons layout: a ConstraintLayout root, a nested toolbar
 * binding, a RecyclerView, a ConstraintLayout and an ImageView. bind resolves them by id in a
 * fixed order and throws on the first one it cannot find.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.degla.R;

public final class FragmentCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  @NonNull
  public final RecyclerView couponsRv;

  @NonNull
  public final ConstraintLayout emptyCl;

  @NonNull
  public final ImageView emptyImg;

  private FragmentCouponsBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarGeneralBinding toolbar, @NonNull RecyclerView couponsRv, @NonNull ConstraintLayout emptyCl, @NonNull ImageView emptyImg) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.couponsRv = couponsRv;
    this.emptyCl = emptyCl;
    this.emptyImg = emptyImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // Fetched as a plain View, because only the root of the toolbar's own layout is needed to
      // build the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar right away means the finished object offers its children through one
      // nested field instead of a bare View.
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      id = R.id.coupons_rv;
      // findChildViewById is generic, so a view of another type under this id fails with
      // ClassCastException at the assignment, not with the missing-view message.
      RecyclerView couponsRv = ViewBindings.findChildViewById(rootView, id);
      if (couponsRv == null) {
        break missingId;
      }

      id = R.id.empty_cl;
      ConstraintLayout emptyCl = ViewBindings.findChildViewById(rootView, id);
      if (emptyCl == null) {
        break missingId;
      }

      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails if the layout's root element has another type.
      return new FragmentCouponsBinding((ConstraintLayout) rootView, binding_toolbar, couponsRv, emptyCl, emptyImg);
    }
    // id holds whichever of the four ids first came back null, e.g. empty_img when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
