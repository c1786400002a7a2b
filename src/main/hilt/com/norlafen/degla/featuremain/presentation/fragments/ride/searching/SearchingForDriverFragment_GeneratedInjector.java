/*
 * Declares the hook through which Hilt injects SearchingForDriverFragment's dependencies.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.searching;

public interface SearchingForDriverFragment_GeneratedInjector {
  void injectSearchingForDriverFragment(SearchingForDriverFragment searchingForDriverFragment);
}
