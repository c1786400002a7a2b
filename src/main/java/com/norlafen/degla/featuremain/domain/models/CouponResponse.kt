/*
 * Holds exactly one Coupon value in a property named coupon.
 */
package com.norlafen.degla.featuremain.domain.models

data class CouponResponse(
    val coupon: Coupon
)
