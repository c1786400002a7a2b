/*
 * Binds the fragment_pick_location layout, whose ConstraintLayout root holds a map container, an
 * image, a text view and a button, to typed final fields. inflate builds the view tree and hands
 * its root to bind. bind resolves the four children in order and fails with a NullPointerException
 * naming the first id it cannot find.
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
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.degla.R;

public final class FragmentPickLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ImageView gpsImg;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final MaterialButton confirmBtn;

  private FragmentPickLocationBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView map, @NonNull ImageView gpsImg, @NonNull TextView addressTv, @NonNull MaterialButton confirmBtn) {
    this.rootView = rootView;
    this.map = map;
    this.gpsImg = gpsImg;
    this.addressTv = addressTv;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not parent; parent, if
    // given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_pick_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.gps_img;
      ImageView gpsImg = ViewBindings.findChildViewById(rootView, id);
      if (gpsImg == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout. Binding a view from a
      // different layout fails here with a ClassCastException, even if all four ids exist in it.
      return new FragmentPickLocationBinding((ConstraintLayout) rootView, map, gpsImg, addressTv, confirmBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resolved name, so the message ends with the package, type and entry name
    // of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
