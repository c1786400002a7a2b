/*
 * Wraps the list of Cat entries returned in a single response.
 */
package com.norlafen.degla.featuremain.domain.models

data class CatsResponse(
    val cats: List<Cat>
)
