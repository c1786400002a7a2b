/*
 * Produces the CreationExtras used to create a view model. A non-null result from the optional
 * producer is returned as is. Otherwise it uses the owner's default extras, or
 * CreationExtras.Empty.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.tracking

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class RideTrackingExtrasFallbackLambda(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // The owner Lazy is only read here, so it stays unresolved while the producer supplies
        // extras.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
