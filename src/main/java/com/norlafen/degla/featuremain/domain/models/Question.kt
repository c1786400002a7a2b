/*
 * Holds one help question and its answer, with a mutable isExpand flag that defaults to false.
 */
package com.norlafen.degla.featuremain.domain.models

data class Question(
    val answer: String,
    val id: Int,
    val question: String,
    var isExpand: Boolean = false
)
