package com.norlafen.degla.featuremain.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a non-null property here can still hold null if the server
 * omits that key.
 */
data class Review(

    /**
     * id number required
     */
    val id: Int,

    /**
     * comment string nullable
     */
    val comment: String?,

    /**
     * created_at string required
     */
    @SerializedName("created_at")
    val createdAt: String,

    /**
     * rate number required
     */
    val rate: Float,

    /**
     * user_first_name string required
     */
    @SerializedName("user_first_name")
    val userFirstName: String,

    /**
     * user_id number required
     */
    @SerializedName("user_id")
    val userId: Int,

    /**
     * user_image string required
     */
    @SerializedName("user_image")
    val userImage: String
)
