/*
 * Injectable wrapper that forwards a balance code to MainRepo.addBalanceByCode and returns its
 * MainResponse unchanged.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class AddBalanceByCodeUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(code: String) = repo.addBalanceByCode(code)
}
