/*
 * A titled notification parsed from JSON by Gson.
 */
package com.norlafen.degla.featuremain.domain.models

import com.google.gson.annotations.SerializedName

/**
 * tripId is nullable, so a notification may have no trip.
 */
data class Notification(
    val body: String,
    @SerializedName("created_at")
    val createdAt: String,
    val id: Int,
    val title: String,
    @SerializedName("trip_id")
    val tripId: Int?
)
