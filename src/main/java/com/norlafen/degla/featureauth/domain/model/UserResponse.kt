/*
 * Payload of login and register, wrapping the single User under the user key.
 */
package com.norlafen.degla.featureauth.domain.model

data class UserResponse(
    val user: User,
)
