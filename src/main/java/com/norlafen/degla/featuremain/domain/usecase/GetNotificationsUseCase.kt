/*
 * Forwards to MainRepo.getNotifications with no arguments, so callers receive exactly what the
 * repository returns.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class GetNotificationsUseCase @Inject constructor(private val repo: MainRepo) {
    suspend operator fun invoke() = repo.getNotifications()
}
