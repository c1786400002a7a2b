/*
 * Describes a named place with an integer status and an ordered list of Coordinate points.
 */
package com.norlafen.degla.featuremain.domain.models

data class Place(
    val id: Int,
    val name: String,
    val status: Int,
    val coordinates: List<Coordinate>
)
