/*
 * Requests the places list from MainRepo.getAvailablePlaces and returns the
 * MainResponse<PlacesResponse> as received, with no filtering or caching in between.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featureauth.domain.model.MainResponse
import com.norlafen.degla.featuremain.domain.models.PlacesResponse
import com.norlafen.degla.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class GetAvailablePlacesUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(): MainResponse<PlacesResponse> {
        return repo.getAvailablePlaces()
    }
}
