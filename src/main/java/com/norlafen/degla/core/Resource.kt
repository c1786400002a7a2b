/*
 * Wraps the state of a result. Success carries data, Error carries a message and maybe data, and
 * Loading carries neither.
 */
package com.norlafen.degla.core

import java.io.Serializable

sealed class Resource<T>(
    val data: T? = null,
    val message: String? = null
) : Serializable {
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(data: T? = null, message: String) : Resource<T>(data, message)
    class Loading<T>: Resource<T>()
}
