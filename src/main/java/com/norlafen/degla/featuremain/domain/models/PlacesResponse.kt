/*
 * Wraps a list of Place entries in one holder object.
 */
package com.norlafen.degla.featuremain.domain.models

data class PlacesResponse(
    val places: List<Place>
)
