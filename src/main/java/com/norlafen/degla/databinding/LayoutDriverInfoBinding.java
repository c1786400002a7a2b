/*
 * Wraps the layout_driver_info root card and eighteen child views as final typed fields. The
 * children are five nested MaterialCardViews, six ImageViews, six TextViews and one plain View.
 * The inflate overloads build the view tree from that layout and pass its root to bind, which
 * resolves each child by ID in declaration order. bind builds the object only when every lookup
 * succeeds; otherwise it reports the first ID it could not find. Callers then reach the views
 * through these fields and getRoot instead of searching the tree themselves.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norlafen.degla.R;

public final class LayoutDriverInfoBinding implements ViewBinding {
  /**
   * The root card itself. bind casts its argument to MaterialCardView to fill this field, so
   * binding any other root type fails with ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * One of five MaterialCardViews among the children, each a separate view from the root card; the
   * binding holds them but attaches no listeners.
   */
  @NonNull
  public final MaterialCardView callCard;

  @NonNull
  public final ImageView callImg;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final MaterialCardView carImgCard;

  @NonNull
  public final TextView carNameTv;

  @NonNull
  public final TextView carSubcatAndNumberTv;

  @NonNull
  public final MaterialCardView chatCard;

  @NonNull
  public final ImageView chatImg;

  @NonNull
  public final MaterialCardView closeCard;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView colorTv;

  @NonNull
  public final ImageView driverImg;

  @NonNull
  public final MaterialCardView driverImgCard;

  @NonNull
  public final TextView driverNameTv;

  /**
   * Typed only as View, so only generic View methods are available on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView ratingImg;

  @NonNull
  public final TextView ratingTv;

  @NonNull
  public final TextView reportTv;

  /**
   * Private: instances come only from bind, which passes the eighteen non-null children after the
   * root, in field order.
   */
  private LayoutDriverInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView callCard, @NonNull ImageView callImg, @NonNull ImageView carImg,
      @NonNull MaterialCardView carImgCard, @NonNull TextView carNameTv,
      @NonNull TextView carSubcatAndNumberTv, @NonNull MaterialCardView chatCard,
      @NonNull ImageView chatImg, @NonNull MaterialCardView closeCard, @NonNull ImageView closeImg,
      @NonNull TextView colorTv, @NonNull ImageView driverImg,
      @NonNull MaterialCardView driverImgCard, @NonNull TextView driverNameTv, @NonNull View line,
      @NonNull ImageView ratingImg, @NonNull TextView ratingTv, @NonNull TextView reportTv) {
    this.rootView = rootView;
    this.callCard = callCard;
    this.callImg = callImg;
    this.carImg = carImg;
    this.carImgCard = carImgCard;
    this.carNameTv = carNameTv;
    this.carSubcatAndNumberTv = carSubcatAndNumberTv;
    this.chatCard = chatCard;
    this.chatImg = chatImg;
    this.closeCard = closeCard;
    this.closeImg = closeImg;
    this.colorTv = colorTv;
    this.driverImg = driverImg;
    this.driverImgCard = driverImgCard;
    this.driverNameTv = driverNameTv;
    this.line = line;
    this.ratingImg = ratingImg;
    this.ratingTv = ratingTv;
    this.reportTv = reportTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind must
    // receive. The parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.layout_driver_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDriverInfoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's ID.
    int id;
    missingId: {
      // The chain of lookups stops at the first null, so only the earliest missing ID in this
      // order is ever reported.
      id = R.id.call_card;
      MaterialCardView callCard = ViewBindings.findChildViewById(rootView, id);
      if (callCard == null) {
        break missingId;
      }

      id = R.id.call_img;
      ImageView callImg = ViewBindings.findChildViewById(rootView, id);
      if (callImg == null) {
        break missingId;
      }

      id = R.id.car_img;
      ImageView carImg = ViewBindings.findChildViewById(rootView, id);
      if (carImg == null) {
        break missingId;
      }

      id = R.id.car_img_card;
      MaterialCardView carImgCard = ViewBindings.findChildViewById(rootView, id);
      if (carImgCard == null) {
        break missingId;
      }

      id = R.id.car_name_tv;
      TextView carNameTv = ViewBindings.findChildViewById(rootView, id);
      if (carNameTv == null) {
        break missingId;
      }

      id = R.id.car_subcat_and_number_tv;
      TextView carSubcatAndNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (carSubcatAndNumberTv == null) {
        break missingId;
      }

      id = R.id.chat_card;
      MaterialCardView chatCard = ViewBindings.findChildViewById(rootView, id);
      if (chatCard == null) {
        break missingId;
      }

      id = R.id.chat_img;
      ImageView chatImg = ViewBindings.findChildViewById(rootView, id);
      if (chatImg == null) {
        break missingId;
      }

      id = R.id.close_card;
      MaterialCardView closeCard = ViewBindings.findChildViewById(rootView, id);
      if (closeCard == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.color_tv;
      TextView colorTv = ViewBindings.findChildViewById(rootView, id);
      if (colorTv == null) {
        break missingId;
      }

      id = R.id.driver_img;
      ImageView driverImg = ViewBindings.findChildViewById(rootView, id);
      if (driverImg == null) {
        break missingId;
      }

      id = R.id.driver_img_card;
      MaterialCardView driverImgCard = ViewBindings.findChildViewById(rootView, id);
      if (driverImgCard == null) {
        break missingId;
      }

      id = R.id.driver_name_tv;
      TextView driverNameTv = ViewBindings.findChildViewById(rootView, id);
      if (driverNameTv == null) {
        break missingId;
      }

      id = R.id.line;
      // This is a plain View lookup, so any view type with this ID passes. The typed lookups above
      // throw ClassCastException when the found view's type differs.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rating_img;
      ImageView ratingImg = ViewBindings.findChildViewById(rootView, id);
      if (ratingImg == null) {
        break missingId;
      }

      id = R.id.rating_tv;
      TextView ratingTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv == null) {
        break missingId;
      }

      id = R.id.report_tv;
      TextView reportTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTv == null) {
        break missingId;
      }

      // Reached with all eighteen children found; the root cast is the last step that can still
      // fail.
      return new LayoutDriverInfoBinding((MaterialCardView) rootView, callCard, callImg, carImg,
          carImgCard, carNameTv, carSubcatAndNumberTv, chatCard, chatImg, closeCard, closeImg,
          colorTv, driverImg, driverImgCard, driverNameTv, line, ratingImg, ratingTv, reportTv);
    }
    // Example: if every view up to driver_name_tv is found but line is absent, id is R.id.line and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
