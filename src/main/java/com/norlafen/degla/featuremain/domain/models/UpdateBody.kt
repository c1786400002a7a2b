package com.norlafen.degla.featuremain.domain.models

import com.google.gson.annotations.SerializedName
import com.norlafen.degla.core.PrefsHelper
import java.io.File

/**
 * userId defaults to PrefsHelper.getUserId(), read again each time an instance is constructed.
 */
data class UpdateBody(
    @SerializedName("first_name") var firstName: String = "",
    var phone: String = "",
    var email: String = "",
    var image: File? = null,
    @SerializedName("user_id") val userId: Int = PrefsHelper.getUserId()
)
