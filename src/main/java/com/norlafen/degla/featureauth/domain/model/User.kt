/*
 * User record returned in login and registration responses, mapped from snake_case JSON keys
 * through SerializedName. Only address, email and mobileId are nullable. Flags such as active,
 * notifiable and adminNotifiable are Ints, not Booleans, and balance is a BigDecimal so amounts
 * stay exact.
 */
package com.norlafen.degla.featureauth.domain.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class User(
    @SerializedName("active")
    val active: Int,
    @SerializedName("address")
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
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("mobile_id")
    val mobileId: String?,
    @SerializedName("notifiable")
    val notifiable: Int,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("token")
    val token: String
)
