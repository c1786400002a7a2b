/*
 * Holds a user profile read by Gson, where each @SerializedName maps a snake_case JSON key onto a
 * camelCase property.
 */
package com.norlafen.degla.featuremain.domain.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Only address, email, lat, lng, mobileId and token are nullable; balance uses BigDecimal to keep
 * decimal digits exact.
 */
data class Profile(
    val id: Int,
    val active: Int,
    val address: String?,
    @SerializedName("admin_notifiable")
    val adminNotifiable: Int,
    @SerializedName("balance")
    val balance: BigDecimal,
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("email")
    val email: String?,
    @SerializedName("first_name")
    val firstName: String,
    val image: String,
    val lat: Double?,
    val lng: Double?,
    val locale: String,
    @SerializedName("mobile_id")
    val mobileId: Int?,
    val notifiable: Int,
    val phone: String,
    val status: Int,
    val token: String?
)
