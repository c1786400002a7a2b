/*
 * Supplies a ViewModelProvider.Factory whenever it is invoked, for use as the factory producer
 * when a view model is resolved against a lazily obtained store owner.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.tracking

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class FragmentFactoryProvider(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

  override fun invoke(): ViewModelProvider.Factory {
    // Prefer the owner's default factory, fall back to the fragment's
    val ownerFactory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory

    return ownerFactory ?: fragment.defaultViewModelProviderFactory
  }
}
