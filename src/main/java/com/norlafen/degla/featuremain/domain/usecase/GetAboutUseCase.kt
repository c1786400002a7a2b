/*
 * Fetches the About payload through MainRepo.getAbout and returns it still wrapped in
 * MainResponse, leaving any inspection of the response to the caller.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featureauth.domain.model.MainResponse
import com.norlafen.degla.featuremain.domain.models.About
import com.norlafen.degla.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class GetAboutUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(): MainResponse<About> {
        return repo.getAbout()
    }
}
