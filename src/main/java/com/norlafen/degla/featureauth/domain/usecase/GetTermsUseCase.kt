/*
 * Exposes AuthRepo.getTerms as an injectable, invokable object; the response, including a null
 * Terms payload, reaches the caller unchanged.
 */
package com.norlafen.degla.featureauth.domain.usecase

import com.norlafen.degla.featureauth.domain.model.MainResponse
import com.norlafen.degla.featureauth.domain.model.Terms
import com.norlafen.degla.featureauth.domain.repo.AuthRepo

import javax.inject.Inject

class GetTermsUseCase @Inject constructor(
    private val repo: AuthRepo,
) {

    suspend operator fun invoke(): MainResponse<Terms?> {
        return repo.getTerms()
    }

}
