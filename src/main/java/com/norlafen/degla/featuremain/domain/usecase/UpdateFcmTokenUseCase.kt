/*
 * Calls MainRepo.updateFcmToken with no arguments, so any token value comes from the repository.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class UpdateFcmTokenUseCase @Inject constructor(private val repo: MainRepo) {
    suspend operator fun invoke() = repo.updateFcmToken()
}
