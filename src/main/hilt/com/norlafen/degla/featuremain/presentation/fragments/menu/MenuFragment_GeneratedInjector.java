package com.norlafen.degla.featuremain.presentation.fragments.menu;

/**
 * Generated entry point for Hilt components in {@link MenuFragment}.
 *
 * <p>DO NOT EDIT. THIS CLASS WILL BE GENERATED.
 */
public interface MenuFragment_GeneratedInjector {
  /**
   * Injects dependency fields through the generated Hilt implementation.
   */
  void injectMenuFragment(MenuFragment menuFragment);
}
