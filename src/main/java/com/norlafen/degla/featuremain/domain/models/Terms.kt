/*
 * Gson reads the JSON field term into the single terms string.
 */
package com.norlafen.degla.featuremain.domain.models

import com.google.gson.annotations.SerializedName

data class Terms(
    /**
     * term string required
     */
    @SerializedName("term")
    val terms: String
)
