/*
 * Declares the hook through which Hilt injects RideTrackingFragment's dependencies.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.tracking;

public interface RideTrackingFragment_GeneratedInjector {
  void injectRideTrackingFragment(RideTrackingFragment rideTrackingFragment);
}
