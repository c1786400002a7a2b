/*
 * Declares the suspending operations the auth use cases delegate to: phone lookup, registration,
 * login, terms retrieval and password reset, each returning a MainResponse whose payload may be
 * null.
 */
package com.norlafen.degla.featureauth.domain.repo

import com.norlafen.degla.featureauth.domain.model.Exist
import com.norlafen.degla.featureauth.domain.model.MainResponse
import com.norlafen.degla.featureauth.domain.model.RegBody
import com.norlafen.degla.featureauth.domain.model.Terms
import com.norlafen.degla.featureauth.domain.model.UserResponse

interface AuthRepo {

    suspend fun checkPhone(countryCode: String, phone: String): MainResponse<Exist?>

    suspend fun register(regBody: RegBody): MainResponse<UserResponse?>

    suspend fun login(countryCode: String, phone: String, password: String): MainResponse<UserResponse?>

    suspend fun getTerms(): MainResponse<Terms?>

    /**
     * Only the new password is passed, and the payload type is untyped.
     */
    suspend fun resetPassword(countryCode: String, phone: String, newPassword: String): MainResponse<Any?>

}
