/*
 * Wraps a single Trip, which callers must handle as possibly null.
 */
package com.norlafen.degla.featuremain.domain.models

data class TripResponse(
    /** Trip -- nullable */
    val trip: Trip?
)
