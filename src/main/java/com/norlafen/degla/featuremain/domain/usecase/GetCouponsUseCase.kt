/*
 * Loads the coupon list through MainRepo.getCoupons and returns the MainResponse<CouponsResponse>
 * as is; each call goes to the repository again, and nothing is cached here.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featureauth.domain.model.MainResponse
import com.norlafen.degla.featuremain.domain.models.CouponsResponse
import com.norlafen.degla.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class GetCouponsUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(): MainResponse<CouponsResponse> {
        return repo.getCoupons()
    }
}
