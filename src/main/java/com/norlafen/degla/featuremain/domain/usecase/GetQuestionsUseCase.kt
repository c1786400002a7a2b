/*
 * Forwards to MainRepo.getQuestions with no arguments and returns whatever that suspending call
 * yields.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featuremain.domain.repo.MainRepo

import javax.inject.Inject

class GetQuestionsUseCase @Inject constructor(private val repo: MainRepo) {
    suspend operator fun invoke() = repo.getQuestions()
}
