/*
 * Delegates to MainRepo.getCats, taking no input, and hands back the MainResponse<CatsResponse>
 * untouched, so callers read the payload themselves.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featureauth.domain.model.MainResponse
import com.norlafen.degla.featuremain.domain.models.CatsResponse
import com.norlafen.degla.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class GetCatsUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(): MainResponse<CatsResponse> {
        return repo.getCats()
    }
}
