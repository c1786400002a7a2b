/*
 * Hands a coupon code straight to MainRepo.addCoupon; the result type, MainResponse<Any?>, is
 * inferred from the repository.
 */
package com.norlafen.degla.featuremain.domain.usecase

import com.norlafen.degla.featuremain.domain.repo.MainRepo
import javax.inject.Inject

class AddCouponUseCase @Inject constructor(private val repo: MainRepo) {
    suspend operator fun invoke(couponCode: String) = repo.addCoupon(couponCode )
}
