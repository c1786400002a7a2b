/*
 * Forwards driverId, the Float rating and the comment to MainRepo.rateDriver without checking the
 * rating's range.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class RateDriverUseCase @Inject constructor(private val repo: MainRepo) {
    suspend operator fun invoke(driverId: Int, rating: Float, comment: String) =
        repo.rateDriver(driverId, rating, comment)
}
