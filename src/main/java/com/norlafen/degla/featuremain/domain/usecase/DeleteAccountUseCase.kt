/*
 * Calls MainRepo.deleteAccount with no arguments and returns its MainResponse<Any>, which is
 * non-nullable, unlike the Any? used by most untyped repository calls.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featureauth.domain.model.MainResponse
import com.norlafen.degla.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class DeleteAccountUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(): MainResponse<Any> {
        return repo.deleteAccount()
    }
}
