/*
 * Declares the one method through which ReviewsFragment receives its injected dependencies.
 */
package com.norlafen.degla.featuremain.presentation.fragments.reviews;

public interface ReviewsFragment_GeneratedInjector {
  void injectReviewsFragment(ReviewsFragment reviewsFragment);
}
