/*
 * Passes tripId and comment to MainRepo.reportDriver, so a report is keyed by trip rather than by
 * driver id.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class ReportDriverUseCase @Inject constructor(private val repo: MainRepo) {
    suspend operator fun invoke(tripId: Int, comment: String) =
        repo.reportDriver(tripId, comment)
}
