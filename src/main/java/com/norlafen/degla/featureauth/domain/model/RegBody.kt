/*
 * Registration body; username is serialized as first_name and countryCode as country_code, and
 * Serializable lets it be passed through Java serialization.
 */
package com.norlafen.degla.featureauth.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RegBody(
    @SerializedName("first_name") val username: String,
    @SerializedName("country_code") val countryCode: String,
    val phone: String,
    val email: String,
    val password: String,
) : Serializable
