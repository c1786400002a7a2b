package com.norlafen.degla.featuremain.presentation.fragments.picklocation;

/**
 * Generated entry point for Hilt components in {@link PickLocationDialog}.
 *
 * <p>DO NOT EDIT. THIS CLASS WILL BE GENERATED.
 */
public interface PickLocationDialog_GeneratedInjector {
  /**
   * Injects dependency fields through the generated Hilt implementation.
   */
  void injectPickLocationDialog(PickLocationDialog pickLocationDialog);
}
