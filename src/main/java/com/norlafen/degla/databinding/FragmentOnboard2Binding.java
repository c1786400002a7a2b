/*
 * Holds the fragment_onboard2 layout's ConstraintLayout root and seven child views. The set
 * matches the fragment_onboard1 binding plus one extra ImageView, pin_img2. inflate passes the
 * tree to bind, which resolves the ids in a fixed order. bind returns an instance only when all of
 * them are found, and otherwise throws with the first missing id.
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
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.degla.R;

public final class FragmentOnboard2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView langTv;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView illustrationImg;

  /**
   * Has no counterpart in the fragment_onboard1 binding, so code shared by both must not assume
   * this field exists.
   */
  @NonNull
  public final ImageView pinImg2;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final MaterialButton nextBtn;

  private FragmentOnboard2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImg, @NonNull TextView langTv, @NonNull ImageView logo, @NonNull ImageView illustrationImg, @NonNull ImageView pinImg2, @NonNull TextView skipBtn, @NonNull MaterialButton nextBtn) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.langTv = langTv;
    this.logo = logo;
    this.illustrationImg = illustrationImg;
    this.pinImg2 = pinImg2;
    this.skipBtn = skipBtn;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboard2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent may be null; with it true, addView needs a real parent.
    View root = inflater.inflate(R.layout.fragment_onboard2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the same root view that was just inflated or attached.
    return bind(root);
  }

  @NonNull
  public static FragmentOnboard2Binding bind(@NonNull View rootView) {
    int id;
    // Seven lookups follow, each breaking to the error path on null; the block never falls
    // through, since its last statement returns.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.lang_tv;
      TextView langTv = ViewBindings.findChildViewById(rootView, id);
      if (langTv == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.illustration_img;
      ImageView illustrationImg = ViewBindings.findChildViewById(rootView, id);
      if (illustrationImg == null) {
        break missingId;
      }

      // Checked after illustration_img and before skip_btn, so a layout missing both pin_img2 and
      // skip_btn reports pin_img2.
      id = R.id.pin_img2;
      ImageView pinImg2 = ViewBindings.findChildViewById(rootView, id);
      if (pinImg2 == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.next_btn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // Argument order must match the constructor: pinImg2 sits between illustrationImg and
      // skipBtn.
      return new FragmentOnboard2Binding((ConstraintLayout) rootView, closeImg, langTv, logo, illustrationImg, pinImg2, skipBtn, nextBtn);
    }
    // getResourceName gives the package:id/entry form of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
