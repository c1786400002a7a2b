/*
 * Wraps the fragment_searching_for_driver layout and exposes its sixteen child views as typed,
 * non-null fields. The inflate overloads create the tree and pass the root to bind. bind resolves
 * each id in field order, wraps the single included layout, searching_layout, in
 * LayoutSearchForDriverBinding, and constructs the object only after every lookup has succeeded.
 * If any id is absent, bind throws a NullPointerException naming that id instead of returning a
 * partly filled binding.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norlafen.degla.R;

public final class FragmentSearchingForDriverBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers need no cast to use constraint-specific
   * APIs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView backCard;

  /**
   * back_card2 and back_img2 are separate ids from back_card and back_img, so each pair is looked
   * up and checked on its own.
   */
  @NonNull
  public final MaterialCardView backCard2;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView backImg2;

  @NonNull
  public final MaterialCardView catsCard;

  /**
   * Only the RecyclerView itself is held; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView catsRv;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MaterialCardView mapCard;

  @NonNull
  public final MaterialCardView menuCard;

  @NonNull
  public final ImageView menuImg;

  /**
   * Held as a plain Spinner; this class attaches no adapter or selection listener.
   */
  @NonNull
  public final Spinner paymentMethodsSp;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialCardView searchingCard;

  /**
   * A nested binding, so the children of the included search layout are reached as
   * searchingLayout's fields rather than directly from here.
   */
  @NonNull
  public final LayoutSearchForDriverBinding searchingLayout;

  @NonNull
  public final MaterialCardView sendCard;

  @NonNull
  public final TextView sendTv;

  private FragmentSearchingForDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView backCard, @NonNull MaterialCardView backCard2,
      @NonNull ImageView backImg, @NonNull ImageView backImg2, @NonNull MaterialCardView catsCard,
      @NonNull RecyclerView catsRv, @NonNull FragmentContainerView map,
      @NonNull MaterialCardView mapCard, @NonNull MaterialCardView menuCard,
      @NonNull ImageView menuImg, @NonNull Spinner paymentMethodsSp, @NonNull ProgressBar progress,
      @NonNull MaterialCardView searchingCard, @NonNull LayoutSearchForDriverBinding searchingLayout,
      @NonNull MaterialCardView sendCard, @NonNull TextView sendTv) {
    this.rootView = rootView;
    this.backCard = backCard;
    this.backCard2 = backCard2;
    this.backImg = backImg;
    this.backImg2 = backImg2;
    this.catsCard = catsCard;
    this.catsRv = catsRv;
    this.map = map;
    this.mapCard = mapCard;
    this.menuCard = menuCard;
    this.menuImg = menuImg;
    this.paymentMethodsSp = paymentMethodsSp;
    this.progress = progress;
    this.searchingCard = searchingCard;
    this.searchingLayout = searchingLayout;
    this.sendCard = sendCard;
    this.sendTv = sendTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchingForDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is free-standing until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchingForDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets layout params be built for that parent
    // without adding the view. The optional addView below does the attaching, which keeps root the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_searching_for_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchingForDriverBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    missingId: {
      // Lookups run in field order, so if both back_card and send_tv are absent only back_card is
      // named in the exception.
      id = R.id.back_card;
      MaterialCardView backCard = ViewBindings.findChildViewById(rootView, id);
      if (backCard == null) {
        break missingId;
      }

      id = R.id.back_card2;
      MaterialCardView backCard2 = ViewBindings.findChildViewById(rootView, id);
      if (backCard2 == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.back_img2;
      ImageView backImg2 = ViewBindings.findChildViewById(rootView, id);
      if (backImg2 == null) {
        break missingId;
      }

      id = R.id.cats_card;
      MaterialCardView catsCard = ViewBindings.findChildViewById(rootView, id);
      if (catsCard == null) {
        break missingId;
      }

      id = R.id.cats_rv;
      RecyclerView catsRv = ViewBindings.findChildViewById(rootView, id);
      if (catsRv == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_card;
      MaterialCardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.menu_card;
      MaterialCardView menuCard = ViewBindings.findChildViewById(rootView, id);
      if (menuCard == null) {
        break missingId;
      }

      id = R.id.menu_img;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.payment_methods_sp;
      Spinner paymentMethodsSp = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsSp == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.searching_card;
      MaterialCardView searchingCard = ViewBindings.findChildViewById(rootView, id);
      if (searchingCard == null) {
        break missingId;
      }

      id = R.id.searching_layout;
      // Found as a plain View because its typed wrapper comes from the nested binding created
      // next.
      View searchingLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchingLayout == null) {
        break missingId;
      }
      // Bound before send_card and send_tv are checked, so an exception from the nested bind
      // pre-empts their checks.
      LayoutSearchForDriverBinding binding_searchingLayout = LayoutSearchForDriverBinding.bind(searchingLayout);

      id = R.id.send_card;
      MaterialCardView sendCard = ViewBindings.findChildViewById(rootView, id);
      if (sendCard == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      // Reaching this line means all sixteen lookups passed; the cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSearchingForDriverBinding((ConstraintLayout) rootView, backCard, backCard2,
          backImg, backImg2, catsCard, catsRv, map, mapCard, menuCard, menuImg, paymentMethodsSp,
          progress, searchingCard, binding_searchingLayout, sendCard, sendTv);
    }
    // Only a break leads here, with id set to the lookup that returned null; getResourceName turns
    // that int into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
