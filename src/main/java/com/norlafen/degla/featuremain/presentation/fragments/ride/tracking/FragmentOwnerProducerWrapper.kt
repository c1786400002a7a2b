/*
 * Passes each call straight to the wrapped owner producer and returns whatever owner it gives.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.tracking

import androidx.lifecycle.ViewModelStoreOwner

class FragmentOwnerProducerWrapper(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {

  override fun invoke() = ownerProducer()
}
