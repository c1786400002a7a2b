/*
 * Passes a TripBody to MainRepo.addTrip without changes; the return type of invoke is inferred
 * from the repository as MainResponse<TripResponse>.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featuremain.domain.models.TripBody
import com.norlafen.degla.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class AddTripUseCase @Inject constructor(
        private val repo: MainRepo
    ) {
        suspend operator fun invoke(tripBody: TripBody) = repo.addTrip(tripBody)
    }
