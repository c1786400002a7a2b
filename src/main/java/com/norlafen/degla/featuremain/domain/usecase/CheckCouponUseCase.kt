/*
 * Asks MainRepo.checkCoupon about a code and returns the typed CouponResponse wrapper unchanged,
 * unlike AddCouponUseCase, whose result carries no typed payload.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featureauth.domain.model.MainResponse
import com.norlafen.degla.featuremain.domain.models.CouponResponse
import com.norlafen.degla.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class CheckCouponUseCase @Inject constructor(
    private val repo: MainRepo
) {
    suspend operator fun invoke(code: String): MainResponse<CouponResponse> {
        return repo.checkCoupon(code)
    }
}
