/*
 * Declares the hook through which Hilt injects AddressSearchSheet's dependencies.
 */
package com.norlafen.degla.featuremain.presentation.fragments.searchforaddress;

public interface AddressSearchSheet_GeneratedInjector {
  void injectAddressSearchSheet(AddressSearchSheet addressSearchSheet);
}
