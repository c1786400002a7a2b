/*
 * Wraps a single about text string in an immutable value holder.
 */
package com.norlafen.degla.featuremain.domain.models

data class About (
    val about:String
)
