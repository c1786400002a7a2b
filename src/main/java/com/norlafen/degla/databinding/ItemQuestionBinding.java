/*
 * Wraps the question card layout: inflate creates R.layout.item_question and bind resolves the
 * question and answer text views beneath its root. The binding keeps both views and the root card
 * as final fields. A lookup that finds nothing ends bind with a NullPointerException carrying the
 * resource name of that id.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.degla.R;

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView questionTv;

  @NonNull
  public final TextView answerTv;

  private ItemQuestionBinding(@NonNull MaterialCardView rootView, @NonNull TextView questionTv, @NonNull TextView answerTv) {
    this.rootView = rootView;
    this.questionTv = questionTv;
    this.answerTv = answerTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not turned into layout params, so this
    // form suits a view that is added somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The question is looked up first; if it is absent, the answer is never searched for and the
    // error names question_tv.
    missingId: {
      id = R.id.question_tv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      id = R.id.answer_tv;
      TextView answerTv = ViewBindings.findChildViewById(rootView, id);
      if (answerTv == null) {
        break missingId;
      }

      // The root itself must be a MaterialCardView for this cast to pass.
      return new ItemQuestionBinding((MaterialCardView) rootView, questionTv, answerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
