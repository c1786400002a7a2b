/*
 * Retrofit contract for the auth endpoints: login, phone check, password reset, terms and
 * registration. Every call is a suspend function that returns the server's MainResponse envelope
 * around an endpoint-specific payload. Four calls send their inputs as form-encoded fields;
 * register sends a serialized RegBody instead.
 */
package com.norlafen.degla.featureauth.data.remote

import com.norlafen.degla.core.PrefsHelper
import com.norlafen.degla.featureauth.domain.model.Exist
import com.norlafen.degla.featureauth.domain.model.MainResponse
import com.norlafen.degla.featureauth.domain.model.RegBody
import com.norlafen.degla.featureauth.domain.model.Terms
import com.norlafen.degla.featureauth.domain.model.UserResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Kotlin evaluates each default lang argument per call, so the header follows the current
 * PrefsHelper.getLanguage().
 */
interface AuthApiService {

    /**
     * Sends country code, phone and password as form fields; on success the UserResponse payload
     * carries the User, including its token.
     */
    @FormUrlEncoded
    @POST("user/login")
    suspend fun login(
        @Field("country_code") countryCode: String,
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Header("lang") lang: String = PrefsHelper.getLanguage()
    ): MainResponse<UserResponse>

    /**
     * The payload is an Exist flag for the given country code and phone pair.
     */
    @FormUrlEncoded
    @POST("user/check-phone")
    suspend fun checkPhone(
        @Field("country_code") countryCode: String,
        @Field("phone") phone: String,
        @Header("lang") lang: String = PrefsHelper.getLanguage()
    ): MainResponse<Exist>

    /**
     * The Kotlin parameter is named password but goes out as new_password; the payload is typed
     * Any?, so only status and msg are typed.
     */
    @FormUrlEncoded
    @POST("user/rechangepass")
    suspend fun resetPassword(
        @Field("country_code") countryCode: String,
        @Field("phone") phone: String,
        @Field("new_password") password: String,
        @Header("lang") lang: String = PrefsHelper.getLanguage()
    ): MainResponse<Any?>

    @GET("setting/terms")
    suspend fun getTerms(
        @Header("lang") lang: String = PrefsHelper.getLanguage()
    ): MainResponse<Terms>

    /**
     * Unlike the other posts, this one is not form-encoded: RegBody is the request body, so its
     * SerializedName keys such as first_name are what the server receives.
     */
    @POST("user/register")
    suspend fun register(
        @Body regBody: RegBody,
        @Header("lang") lang: String = PrefsHelper.getLanguage()
    ): MainResponse<UserResponse>

}
