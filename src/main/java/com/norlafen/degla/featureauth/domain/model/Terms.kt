/*
 * Terms payload, mapping the server's term field onto the terms property.
 */
package com.norlafen.degla.featureauth.domain.model

import com.google.gson.annotations.SerializedName

data class Terms(
    @SerializedName("term") val terms: String,
)
