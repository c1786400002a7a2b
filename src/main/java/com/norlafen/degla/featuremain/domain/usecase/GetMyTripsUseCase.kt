/*
 * Calls MainRepo.getMyTrips from a coroutine and hands its result back to the caller as is.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class GetMyTripsUseCase @Inject constructor(private val repo: MainRepo) {
    suspend operator fun invoke() = repo.getMyTrips()
}
