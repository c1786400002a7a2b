/*
 * Passes the given driverId straight to MainRepo.getReviewsByDriverId and returns that call's
 * result without checking or changing it.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class GetReviewsByDriverIdUseCase @Inject constructor(private val repo: MainRepo) {
    suspend operator fun invoke(driverId: Int) = repo.getReviewsByDriverId(driverId)
}
