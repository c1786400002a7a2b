package com.norlafen.degla.featuremain.presentation.fragments.profile;

/**
 * Generated entry point for Hilt components in {@link EditProfileFragment}.
 *
 * <p>DO NOT EDIT. THIS CLASS WILL BE GENERATED.
 */
public interface EditProfileFragment_GeneratedInjector {
  /**
   * Injects dependency fields through the generated Hilt implementation.
   */
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
