/*
 * Calls MainRepo.logout from a coroutine and returns its result to the caller unchanged.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class LogoutUseCase @Inject constructor(private val repo: MainRepo) {
    suspend operator fun invoke() = repo.logout()
}
