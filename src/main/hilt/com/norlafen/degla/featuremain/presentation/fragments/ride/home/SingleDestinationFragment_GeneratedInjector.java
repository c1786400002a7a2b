/*
 * Declares the hook through which Hilt injects SingleDestinationFragment's dependencies.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.home;

public interface SingleDestinationFragment_GeneratedInjector {
  void injectSingleDestinationFragment(SingleDestinationFragment singleDestinationFragment);
}
