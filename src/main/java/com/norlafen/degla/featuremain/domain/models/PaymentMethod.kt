/*
 * Describes one payment option with an Int image value and an id, plus a mutable isSelected flag
 * that starts false.
 */
package com.norlafen.degla.featuremain.domain.models

data class PaymentMethod(
    val methodName: String,
    val methodImage: Int,
    val id: Int,
    var isSelected: Boolean = false
)
