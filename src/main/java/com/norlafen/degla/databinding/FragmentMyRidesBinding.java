/*
 * Holds the views of the fragment_my_rides layout: an empty-state container and image, a
 * RecyclerView, and an embedded toolbar wrapped in ToolbarGeneralBinding. The inflate methods
 * inflate the layout and hand the root to bind. bind finds four views by id in order and either
 * builds the binding or throws, naming the first missing id.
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

public final class FragmentMyRidesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyCl;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final RecyclerView ridesRv;

  /**
   * A nested binding, built by ToolbarGeneralBinding.bind from the view found under R.id.toolbar,
   * not the toolbar view itself.
   */
  @NonNull
  public final ToolbarGeneralBinding toolbar;

  private FragmentMyRidesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyCl, @NonNull ImageView emptyImg,
      @NonNull RecyclerView ridesRv, @NonNull ToolbarGeneralBinding toolbar) {
    this.rootView = rootView;
    this.emptyCl = emptyCl;
    this.emptyImg = emptyImg;
    this.ridesRv = ridesRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. The parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_my_rides, parent, false);
    // Attaching by hand keeps the layout root as bind's input. attachToParent true needs a
    // non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRidesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break leaves the block with id set to the failed lookup. For example, if rides_rv is
    // missing, empty_cl and empty_img were found, the message names rides_rv, and the toolbar is
    // never looked up.
    missingId: {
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

      id = R.id.rides_rv;
      RecyclerView ridesRv = ViewBindings.findChildViewById(rootView, id);
      if (ridesRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped only after it was found to be non-null, and the resulting
      // binding is what the constructor receives.
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      return new FragmentMyRidesBinding((ConstraintLayout) rootView, emptyCl, emptyImg, ridesRv,
          binding_toolbar);
    }
    // The message uses the resource name of the failed id rather than its number, and the failure
    // surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
