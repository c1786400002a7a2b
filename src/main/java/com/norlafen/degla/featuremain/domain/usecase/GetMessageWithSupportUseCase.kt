/*
 * Forwards a request for the support message thread to MainRepo.getMessagesWithSupport and returns
 * its result unchanged.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class GetMessageWithSupportUseCase @Inject constructor(private val repo: MainRepo) {
    suspend operator fun invoke() = repo.getMessagesWithSupport()
}
