/*
 * Takes no arguments and returns the result of MainRepo.getCurrentTrip directly; the type of
 * invoke is inferred as MainResponse<TripResponse>.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class GetCurrentTripUseCase @Inject constructor(
        private val repo: MainRepo
    ) {
        suspend operator fun invoke() = repo.getCurrentTrip()
    }
