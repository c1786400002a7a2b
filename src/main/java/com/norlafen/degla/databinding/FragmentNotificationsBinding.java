/*
 * Wraps the fragment_notifications layout: a ConstraintLayout root, a nested toolbar binding, a
 * RecyclerView and a LinearLayout. inflate passes the tree to bind, which checks the three ids in
 * order and either builds the object or throws, naming the first id it could not find.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.degla.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  @NonNull
  public final RecyclerView notificationsRv;

  /**
   * Named like the ConstraintLayout in the coupons binding but typed LinearLayout, so code that
   * expects a ConstraintLayout under empty_cl will not compile against this field.
   */
  @NonNull
  public final LinearLayout emptyCl;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarGeneralBinding toolbar, @NonNull RecyclerView notificationsRv, @NonNull LinearLayout emptyCl) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.notificationsRv = notificationsRv;
    this.emptyCl = emptyCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the root has just been added to parent, so a failed lookup throws after
    // the view is already attached.
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Delegates the toolbar's own children to ToolbarGeneralBinding.bind.
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      id = R.id.notifications_rv;
      RecyclerView notificationsRv = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRv == null) {
        break missingId;
      }

      id = R.id.empty_cl;
      // The lookup's generic type follows the variable, so under this id the view must be a
      // LinearLayout or the assignment throws ClassCastException.
      LinearLayout emptyCl = ViewBindings.findChildViewById(rootView, id);
      if (emptyCl == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout even though empty_cl is a LinearLayout; the two types
      // are separate.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, binding_toolbar, notificationsRv, emptyCl);
    }
    // Reached by a break; id then holds toolbar, notifications_rv or empty_cl, whichever was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
