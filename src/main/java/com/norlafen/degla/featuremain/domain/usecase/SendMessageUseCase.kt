/*
 * Forwards driverId and message to MainRepo.sendMessage in that order and returns its result
 * unchanged.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class SendMessageUseCase @Inject constructor(private val repo: MainRepo) {
    suspend operator fun invoke(driverId: Int, message: String) =
        repo.sendMessage(driverId, message)
}
