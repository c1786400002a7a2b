package com.norlafen.degla.featuremain.presentation.fragments.profile;

/**
 * Generated entry point for Hilt components in {@link ProfileFragment}.
 *
 * <p>DO NOT EDIT. THIS CLASS WILL BE GENERATED.
 */
public interface ProfileFragment_GeneratedInjector {
  /**
   * Injects dependency fields through the generated Hilt implementation.
   */
  void injectProfileFragment(ProfileFragment profileFragment);
}
