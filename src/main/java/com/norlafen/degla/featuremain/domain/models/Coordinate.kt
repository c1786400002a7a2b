/*
 * Latitude/longitude point with an id; Gson maps the snake_case locate_places_on_the_map_id key
 * onto locatePlacesOnTheMapId.
 */
package com.norlafen.degla.featuremain.domain.models

import com.google.gson.annotations.SerializedName

data class Coordinate(
    val id: Int,
    val lat: Double,
    val lng: Double,
    @SerializedName("locate_places_on_the_map_id")
    val locatePlacesOnTheMapId: Int
)
