/*
 * Single-method contract for injecting dependencies into an AboutFragment instance.
 */
package com.norlafen.degla.featuremain.presentation.fragments.about;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
