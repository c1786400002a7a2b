/*
 * Sends a trip id to MainRepo.cancelTrip without checking it; the inferred result type is
 * MainResponse<Any?>.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class CancelTripUseCase @Inject constructor(
        private val repo: MainRepo
    ) {
        suspend operator fun invoke(tripId: Int) = repo.cancelTrip(tripId)
    }
