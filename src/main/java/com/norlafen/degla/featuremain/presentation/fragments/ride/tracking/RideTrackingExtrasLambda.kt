/*
 * Resolves CreationExtras in this order: the producer's non-null result, then the owner's default
 * extras, then CreationExtras.Empty.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.tracking

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class RideTrackingExtrasLambda(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        // An owner without HasDefaultViewModelProviderFactory, or one whose defaults are null,
        // yields Empty instead of failing.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
