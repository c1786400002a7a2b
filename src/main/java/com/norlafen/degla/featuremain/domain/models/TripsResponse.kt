package com.norlafen.degla.featuremain.domain.models

data class TripsResponse(
    /**
     * trips array[trips] required
     */
    val trips: List<Trip>
)
