/*
 * Hook through which a Dagger component injects members into a CouponsFragment.
 */
package com.norlafen.degla.featuremain.presentation.fragments.coupons;

public interface CouponsFragment_GeneratedInjector {
  void injectCouponsFragment(CouponsFragment couponsFragment);
}
