/*
 * Hook through which a Dagger component injects members into a HelpFragment.
 */
package com.norlafen.degla.featuremain.presentation.fragments.help;

public interface HelpFragment_GeneratedInjector {
  void injectHelpFragment(HelpFragment helpFragment);
}
