/*
 * Response envelope: a status flag and msg text around a typed data payload, covariant in T.
 */
package com.norlafen.degla.featureauth.domain.model

data class MainResponse<out T>(
    val status: Boolean,
    val msg: String,
    val data: T
)
