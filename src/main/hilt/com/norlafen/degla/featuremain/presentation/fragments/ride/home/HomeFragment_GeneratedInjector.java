/*
 * Declares the hook through which Hilt injects HomeFragment's dependencies.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
