/*
 * Declares the hook through which Hilt injects TechSupportFragment's dependencies.
 */
package com.norlafen.degla.featuremain.presentation.fragments.techsupport;

public interface TechSupportFragment_GeneratedInjector {
  void injectTechSupportFragment(TechSupportFragment techSupportFragment);
}
