/*
 * Sends the given message text unchanged to MainRepo.sendMessageToSupport and returns that call's
 * result.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class SendMessageToSupportUseCase @Inject constructor(private val repo: MainRepo) {
    suspend operator fun invoke(message: String) = repo.sendMessageToSupport(message)
}
