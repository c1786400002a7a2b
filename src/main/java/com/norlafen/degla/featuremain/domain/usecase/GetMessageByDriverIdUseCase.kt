/*
 * Fetches the messages for one driver id through MainRepo.getMessageByDriverId; the id passes
 * through unchecked, so zero or negative values reach the repository as given.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featureauth.domain.model.MainResponse
import com.norlafen.degla.featuremain.domain.models.MessagesResponse
import com.norlafen.degla.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class GetMessageByDriverIdUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(driverId: Int): MainResponse<MessagesResponse> {
        return repo.getMessageByDriverId(driverId)
    }
}
