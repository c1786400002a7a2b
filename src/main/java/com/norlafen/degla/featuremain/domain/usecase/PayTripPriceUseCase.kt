/*
 * Forwards tripId, paymentMethod and couponCode in that order to MainRepo.payTripPrice,
 * unvalidated, and returns whatever that call yields.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class PayTripPriceUseCase @Inject constructor(private val repo: MainRepo) {
    suspend operator fun invoke(tripId: Int, paymentMethod: Int, couponCode: String) =
        repo.payTripPrice(tripId, paymentMethod, couponCode)
}
