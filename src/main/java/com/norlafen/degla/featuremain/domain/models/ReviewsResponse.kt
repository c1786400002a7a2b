/*
 * Holds a reviews list that Gson fills from the JSON array named success.
 */
package com.norlafen.degla.featuremain.domain.models

import com.google.gson.annotations.SerializedName

data class ReviewsResponse(
    /**
     * success array[reviews] required
     */
    @SerializedName("success")
    val reviews: List<Review>
)
