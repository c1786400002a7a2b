/*
 * Produces the ViewModelStore of an owner that is resolved lazily.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.tracking

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class FragmentViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
   Function0<ViewModelStore> {

  override fun invoke(): ViewModelStore {
    // The owner is first resolved here, not when the provider is built.
    return ownerDelegate.value.viewModelStore
  }
}
