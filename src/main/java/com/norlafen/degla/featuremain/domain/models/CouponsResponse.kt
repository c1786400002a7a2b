/*
 * Holds a MutableList of coupons that holders can change in place.
 */
package com.norlafen.degla.featuremain.domain.models

data class CouponsResponse(
    val coupons: MutableList<Coupon>
)
