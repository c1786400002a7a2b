/*
 * Returns the result of MainRepo.getProfile directly; it must be called from a coroutine.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class GetProfileUseCase @Inject constructor(private val repo: MainRepo) {
    suspend operator fun invoke() = repo.getProfile()
}
