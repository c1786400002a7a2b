/*
 * Coupon fields read through Gson, where @SerializedName maps snake_case keys onto camelCase
 * properties.
 */
package com.norlafen.degla.featuremain.domain.models

import com.google.gson.annotations.SerializedName

/**
 * isValid is an Int rather than a Boolean, and endDate stays an unparsed String.
 */
data class Coupon(
    val code: String,
    @SerializedName("count_of_trips")
    val countOfTrips: Int,
    @SerializedName("count_of_use")
    val countOfUse: Int,
    @SerializedName("end_date")
    val endDate: String,
    val id: Int,
    @SerializedName("is_valid")
    val isValid: Int,
    val percent: Float
)
