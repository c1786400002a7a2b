/*
 * Reads the profile object from the JSON key "success" rather than from a key named profile.
 */
package com.norlafen.degla.featuremain.domain.models

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("success")
    val profile: Profile
)
