/*
 * Wraps the fragment_terms layout, exposing four child views, one of which is the included toolbar
 * held through its own ToolbarGeneralBinding. The inflate overloads create the tree and pass the
 * root to bind. bind checks ids in field order, binds the toolbar sub-layout as soon as it is
 * found, and throws a NullPointerException naming the first absent id.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.degla.R;

public final class FragmentTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds the included toolbar's binding, so its inner views are reached through toolbar's fields.
   */
  @NonNull
  public final ToolbarGeneralBinding toolbar;

  @NonNull
  public final TextView txtTv;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private FragmentTermsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull ScrollView scrollView, @NonNull ToolbarGeneralBinding toolbar,
      @NonNull TextView txtTv) {
    this.rootView = rootView;
    this.logo = logo;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtTv = txtTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is this layout's root, then attaches through
    // addView only when requested.
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Checked after logo, so if both are absent the exception names logo.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound before txt_tv is checked, so an exception from ToolbarGeneralBinding.bind surfaces
      // ahead of that lookup.
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      id = R.id.txt_tv;
      TextView txtTv = ViewBindings.findChildViewById(rootView, id);
      if (txtTv == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentTermsBinding((ConstraintLayout) rootView, logo, scrollView,
          binding_toolbar, txtTv);
    }
    // id still holds the failed lookup, which getResourceName renders as a package:id/entry string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
