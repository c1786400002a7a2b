/*
 * Describes a trip's destination address and coordinates, with timestamps, as read from JSON by
 * Gson.
 */
package com.norlafen.degla.featuremain.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable lets it be put in a Bundle, and SerializedName maps the snake_case JSON keys.
 */
data class Location(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("dest_address")
    val destAddress: String,
    @SerializedName("dest_lat")
    val destLat: Double,
    @SerializedName("dest_lng")
    val destLng: Double,
    @SerializedName("id")
    val id: Int,
    @SerializedName("trip_id")
    val tripId: Int,
    @SerializedName("updated_at")
    val updatedAt: String
) : Serializable
