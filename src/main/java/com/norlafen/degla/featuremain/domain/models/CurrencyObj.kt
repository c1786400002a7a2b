/*
 * Pairs an integer id with a name string for a currency.
 */
package com.norlafen.degla.featuremain.domain.models

data class CurrencyObj(
    val id: Int,
    val name: String
)
