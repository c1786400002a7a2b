/*
 * Implements AuthRepo by handing each call straight to AuthApiService, with no caching, mapping or
 * error handling. Exceptions thrown by the API calls and MainResponse values whose status is false
 * both reach the caller unchanged.
 */
package com.norlafen.degla.featureauth.data.repo

import com.norlafen.degla.featureauth.data.remote.AuthApiService
import com.norlafen.degla.featureauth.domain.model.Exist
import com.norlafen.degla.featureauth.domain.model.MainResponse
import com.norlafen.degla.featureauth.domain.model.RegBody
import com.norlafen.degla.featureauth.domain.model.Terms
import com.norlafen.degla.featureauth.domain.model.UserResponse
import com.norlafen.degla.featureauth.domain.repo.AuthRepo

class AuthRepoImpl(
    private val api: AuthApiService
): AuthRepo {

    /**
     * None of these calls passes lang, so the API's default argument reads
     * PrefsHelper.getLanguage() at the moment of each call.
     */
    override suspend fun login(countryCode: String, phone: String, password: String): MainResponse<UserResponse> {
        return api.login(countryCode, phone, password)
    }

    override suspend fun checkPhone(countryCode: String, phone: String): MainResponse<Exist> {
        return api.checkPhone(countryCode, phone)
    }

    override suspend fun resetPassword(
        countryCode: String,
        phone: String,
        newPassword: String
    ): MainResponse<Any?> {
        // newPassword is passed by position into the API's password parameter, which is sent as
        // new_password.
        return api.resetPassword(countryCode, phone, newPassword)
    }

    override suspend fun getTerms(): MainResponse<Terms> {
        return api.getTerms()
    }

    override suspend fun register(regBody: RegBody): MainResponse<UserResponse> {
        return api.register(regBody)
    }


}
