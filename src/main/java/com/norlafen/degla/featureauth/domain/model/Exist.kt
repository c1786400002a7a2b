/*
 * Payload of the phone check; exists holds the server's boolean answer.
 */
package com.norlafen.degla.featureauth.domain.model

data class Exist(
    val exists: Boolean,
)
