/*
 * Adapts an owner-producing function to Function0. Each invoke calls the producer again, and
 * nothing is cached here.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.tracking

import androidx.lifecycle.ViewModelStoreOwner

class RideTrackingOwnerLambda(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
