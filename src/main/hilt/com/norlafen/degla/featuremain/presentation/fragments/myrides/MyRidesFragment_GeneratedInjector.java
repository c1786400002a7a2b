package com.norlafen.degla.featuremain.presentation.fragments.myrides;

/**
 * Generated entry point for Hilt components in {@link MyRidesFragment}.
 *
 * <p>DO NOT EDIT. THIS CLASS WILL BE GENERATED.
 */
public interface MyRidesFragment_GeneratedInjector {
  /**
   * Injects dependency fields through the generated Hilt implementation.
   */
  void injectMyRidesFragment(MyRidesFragment myRidesFragment);
}
