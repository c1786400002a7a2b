/*
 * Forwards the amount, passed as a String, to MainRepo.addBalance and returns its response
 * unchanged.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class AddBalanceUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(amount: String) = repo.addBalance(amount)
}
