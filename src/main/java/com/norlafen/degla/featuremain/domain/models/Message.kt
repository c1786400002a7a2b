/*
 * A chat message between a user and a driver, parsed by Gson from snake_case keys.
 */
package com.norlafen.degla.featuremain.domain.models

import com.google.gson.annotations.SerializedName

/**
 * userIsSender is kept as an Int, not a Boolean.
 */
data class Message(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("driver_id")
    val driverId: Int,
    val message: String,
    val time: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_is_sender")
    val userIsSender: Int
)
