/*
 * Declares the Retrofit endpoints used by the main feature, each as a suspend call that returns a
 * MainResponse envelope around a typed payload, or Any where only the status matters. Most calls
 * fill their user id, language and token from PrefsHelper through Kotlin default arguments, which
 * are evaluated on every call, so they always send the values stored at that moment. Callers can
 * still pass explicit values to override them. Because these are suspend functions that return the
 * body type directly, Retrofit throws on a non-2xx response or a network failure instead of
 * returning null, so callers must catch these errors.
 */
package com.norlafen.degla.featuremain.data.remote

import com.norlafen.degla.core.PrefsHelper
import com.norlafen.degla.featureauth.domain.model.MainResponse
import com.norlafen.degla.featuremain.domain.models.About
import com.norlafen.degla.featuremain.domain.models.CatsResponse
import com.norlafen.degla.featuremain.domain.models.ContactResponse
import com.norlafen.degla.featuremain.domain.models.CouponResponse
import com.norlafen.degla.featuremain.domain.models.CouponsResponse
import com.norlafen.degla.featuremain.domain.models.MessagesResponse
import com.norlafen.degla.featuremain.domain.models.NotificationsResponse
import com.norlafen.degla.featuremain.domain.models.PlacesResponse
import com.norlafen.degla.featuremain.domain.models.ProfileResponse
import com.norlafen.degla.featuremain.domain.models.QuestionsResponse
import com.norlafen.degla.featuremain.domain.models.ReviewsResponse
import com.norlafen.degla.featuremain.domain.models.Terms
import com.norlafen.degla.featuremain.domain.models.TripBody
import com.norlafen.degla.featuremain.domain.models.TripResponse
import com.norlafen.degla.featuremain.domain.models.TripsResponse
import com.norlafen.degla.featuremain.domain.models.UpdateBody
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Retrofit builds the implementation. Any method that takes the token header declares it as
 * String? so a missing stored token is allowed, and Retrofit leaves a header out entirely when its
 * value is null rather than sending an empty one.
 */
interface MainApiService {
    /**
     * FormUrlEncoded needs at least one Field parameter, which every form method here has. Each
     * field is sent as a name=value pair, so old_password and new_password go in the request body,
     * not the URL.
     */
    @FormUrlEncoded
    @POST("user/auth-change-password")
    suspend fun changePassword(
        @Field("old_password") old: String,
        @Field("new_password") new: String,
        @Field("user_id") id: Int = PrefsHelper.getUserId(),
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String? = PrefsHelper.getToken(),
    ): MainResponse<Any>

    /**
     * The price is sent as a string exactly as the caller formats it. No numeric conversion or
     * check happens on this side.
     */
    @FormUrlEncoded
    @POST("user/add-balance")
    suspend fun addBalance(
        @Field("price") price: String,
        @Field("user_id") id: Int = PrefsHelper.getUserId(),
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String? = PrefsHelper.getToken(),
    ): MainResponse<Any>

    @FormUrlEncoded
    @POST("user/add-balance-by-code")
    suspend fun addBalanceByCode(
        @Field("code") code: String,
        @Field("user_id") id: Int = PrefsHelper.getUserId(),
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String? = PrefsHelper.getToken(),
    ): MainResponse<Any>


    /**
     * Multipart form of the profile update. Each map key becomes a part name with its RequestBody
     * as the content. JvmSuppressWildcards stops Kotlin from exposing the map as Map<String, ?
     * extends RequestBody>, a type Retrofit rejects. A null photo adds no part, so text fields can
     * be updated without an image.
     */
    @Multipart
    @POST("user/update-profile")
    suspend fun updateProfile(
        @PartMap mapOfPart: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part photo: MultipartBody.Part?,
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String? = PrefsHelper.getToken(),
    ): MainResponse<Any>

    /**
     * JSON form of the same endpoint. The UpdateBody is turned into the request body by the
     * converter configured on the Retrofit instance, so the server receives two encodings at one
     * path, depending on which overload is called.
     */
    @POST("user/update-profile")
    suspend fun updateProfile(
        @Body update: UpdateBody,
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String? = PrefsHelper.getToken(),
    ): MainResponse<Any>

    /**
     * Sends only the language header and no token, so it can be called before login.
     */
    @GET("places")
    suspend fun getAvailablePlaces(
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
    ): MainResponse<PlacesResponse>

    @GET("coupons")
    suspend fun getCoupons(
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
    ): MainResponse<CouponsResponse>

    @FormUrlEncoded
    @POST("user/add-coupon")
    suspend fun addCoupon(
        @Field("coupon_code") coupon: String,
        @Field("user_id") id: Int = PrefsHelper.getUserId(),
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String? = PrefsHelper.getToken(),
    ): MainResponse<Any>

    /**
     * Sends neither the lang nor the token header, only the code and the stored user id. Unlike
     * addCoupon, it only checks a code and returns its details in CouponResponse.
     */
    @FormUrlEncoded
    @POST("check-coupon")
    suspend fun checkCoupon(
        @Field("code") code: String,
        @Field("user_id") id: Int = PrefsHelper.getUserId(),
    ): MainResponse<CouponResponse>

    /**
     * The trip is serialized as a JSON body. The returned TripResponse is the same type that
     * getCurrentTrip yields.
     */
    @POST("user/add-trip")
    suspend fun addTrip(
        @Body trip: TripBody,
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String? = PrefsHelper.getToken(),
    ): MainResponse<TripResponse>

    @FormUrlEncoded
    @POST("user/cancel-trip")
    suspend fun cancelTrip(
        @Field("trip_id") id: Int,
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String? = PrefsHelper.getToken(),
    ): MainResponse<Any>

    /**
     * payment_method is an Int code and coupon_code is required, so a caller with no coupon must
     * still pass a string.
     */
    @FormUrlEncoded
    @POST("user/pay-trip-price")
    suspend fun payTripPrice(
        @Field("trip_id") tripId: Int,
        @Field("payment_method") paymentMethod: Int,
        @Field("coupon_code") coupon: String,
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String? = PrefsHelper.getToken(),
    ): MainResponse<Any>

    /**
     * Retrofit writes the Float with toString, so a rate of 4.5f is sent as "4.5" and 4f as "4.0".
     */
    @FormUrlEncoded
    @POST("user/rate-driver")
    suspend fun rateDriver(
        @Field("driver_id") id: Int,
        @Field("rate") rate: Float,
        @Field("comment") comment: String,
        @Field("user_id") userId: Int = PrefsHelper.getUserId(),
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String? = PrefsHelper.getToken(),
    ): MainResponse<Any>

    @FormUrlEncoded
    @POST("user/report-driver")
    suspend fun reportDriver(
        @Field("trip_id") id: Int,
        @Field("message") message: String,
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String? = PrefsHelper.getToken(),
    ): MainResponse<Any>

    /**
     * user_is_sender defaults to 1, which marks the stored user as sender on every call that does
     * not override it. The same endpoint family is read back through getMessageByDriverId.
     */
    @FormUrlEncoded
    @POST("user/send-message")
    suspend fun sendMessage(
        @Field("driver_id") id: Int,
        @Field("message") message: String,
        @Field("user_is_sender") userIsSender: Int = 1,
        @Field("user_id") userId: Int = PrefsHelper.getUserId(),
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String? = PrefsHelper.getToken(),
    ): MainResponse<Any>

    /**
     * Posts both driver_id and the stored user_id, so the returned MessagesResponse depends on
     * which user is logged in when the call is made.
     */
    @FormUrlEncoded
    @POST("user/get-messages-by-sender-and-receiver")
    suspend fun getMessageByDriverId(
        @Field("driver_id") id: Int,
        @Field("user_id") userId: Int = PrefsHelper.getUserId(),
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String? = PrefsHelper.getToken(),
    ): MainResponse<MessagesResponse>

    /**
     * Takes no user id, only the driver id plus headers.
     */
    @FormUrlEncoded
    @POST("user/reviews_driver_id")
    suspend fun getReviewsByDriverId(
        @Field("driver_id") id: Int,
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String? = PrefsHelper.getToken(),
    ): MainResponse<ReviewsResponse>

    /**
     * The terms, contact and about calls are GET requests with only a language header, so their
     * content follows the stored language.
     */
    @GET("setting/terms")
    suspend fun getTerms(
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
    ): MainResponse<Terms>

    @GET("setting/contact-us")
    suspend fun getContacts(
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
    ): MainResponse<ContactResponse>

    @GET("setting/about-us")
    suspend fun getAbout(
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
    ): MainResponse<About>

    /**
     * The Kotlin parameter named token here is the FCM token form field. The auth token header is
     * authToken. mobile_id is sent as 0 unless the caller passes another value.
     */
    @FormUrlEncoded
    @POST("user/update-fcm-token")
    suspend fun updateFcmToken(
        @Field("fcm_token") token: String = PrefsHelper.getFCMToken(),
        @Field("user_id") id: Int = PrefsHelper.getUserId(),
        @Field("mobile_id") mobileId: Int = 0,
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") authToken: String? = PrefsHelper.getToken(),
    ): MainResponse<Any>

    /**
     * Takes no user id field, so the user is identified only by the token header. A null token
     * leaves the header out.
     */
    @GET("user/current-trip-by-user")
    suspend fun getCurrentTrip(
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String? = PrefsHelper.getToken(),
    ): MainResponse<TripResponse>

    /**
     * Uses POST with a form body even though it only reads data, because the user id travels as a
     * field.
     */
    @FormUrlEncoded
    @POST("user/my-trips")
    suspend fun getMyTrips(
        @Field("user_id") id: Int = PrefsHelper.getUserId(),
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String? = PrefsHelper.getToken(),
    ): MainResponse<TripsResponse>

    @FormUrlEncoded
    @POST("user/notifications")
    suspend fun getNotifications(
        @Field("user_id") id: Int = PrefsHelper.getUserId(),
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String? = PrefsHelper.getToken(),
    ): MainResponse<NotificationsResponse>

    @GET("help-questions")
    suspend fun getQuestions(
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
    ): MainResponse<QuestionsResponse>

    /**
     * Support chat writes go through sendMessageToSupport and reads go through
     * getMessagesFromSupport, which returns the same MessagesResponse type as the driver chat.
     */
    @FormUrlEncoded
    @POST("user/send-message-to-support")
    suspend fun sendMessageToSupport(
        @Field("message") message: String,
        @Field("user_id") id: Int = PrefsHelper.getUserId(),
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String? = PrefsHelper.getToken(),
    ): MainResponse<Any>

    @FormUrlEncoded
    @POST("user/chat-with-support")
    suspend fun getMessagesFromSupport(
        @Field("user_id") id: Int = PrefsHelper.getUserId(),
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String? = PrefsHelper.getToken(),
    ): MainResponse<MessagesResponse>

    /**
     * Only sends the request. Nothing here clears the token or other values held by PrefsHelper.
     */
    @GET("user/logout")
    suspend fun logout(
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String? = PrefsHelper.getToken(),
    ): MainResponse<Any>

    @GET("user/profile")
    suspend fun getProfile(
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String? = PrefsHelper.getToken(),
    ): MainResponse<ProfileResponse>

    /**
     * A POST with no Field or Body parameter, so only the lang and token headers identify the
     * account to delete.
     */
    @POST("user/delete-account-user")
    suspend fun deleteAccount(
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
        @Header("token") token: String? = PrefsHelper.getToken(),
    ): MainResponse<Any>

    /**
     * Like the other public lookups, it sends only the language header.
     */
    @GET("categories")
    suspend fun getCats(
        @Header("lang") lang: String = PrefsHelper.getLanguage(),
    ): MainResponse<CatsResponse>
}
