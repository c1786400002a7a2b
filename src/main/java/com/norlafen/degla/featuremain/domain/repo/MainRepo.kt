/*
 * Declares the operations that the main feature's use cases call, each a suspend function except
 * getAddressFromLocal. Apart from the two address members, each call returns MainResponse around a
 * typed payload, or around Any? or Any where no payload type is declared. Profile updates come in
 * two forms: a whole UpdateBody, or text fields already converted to request bodies plus an
 * optional photo part. Addresses are written with insertAddress and read back as a Flow, with no
 * MainResponse wrapper.
 */
package com.norlafen.degla.featuremain.domain.repo

import com.norlafen.degla.featureauth.domain.model.MainResponse
import com.norlafen.degla.featuremain.domain.models.About
import com.norlafen.degla.featuremain.domain.models.Address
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
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface MainRepo {


    suspend fun updateProfile(updateBody: UpdateBody): MainResponse<Any?>
    /**
     * UpdateBody.toMap builds a matching map of user_id, first_name, phone and email parts; photo
     * is nullable, so a call can carry the text parts alone.
     */
    suspend fun updateProfile(updateMap: Map<String, RequestBody>,photo: MultipartBody.Part?): MainResponse<Any?>
    suspend fun getProfile(): MainResponse<ProfileResponse>
    suspend fun getAvailablePlaces(): MainResponse<PlacesResponse>
    suspend fun getContacts(): MainResponse<ContactResponse>
    suspend fun getTerms(): MainResponse<Terms>

    suspend fun getAbout(): MainResponse<About>
    suspend fun getCats(): MainResponse<CatsResponse>
    suspend fun getQuestions(): MainResponse<QuestionsResponse>
    suspend fun getNotifications(): MainResponse<NotificationsResponse>
    suspend fun addCoupon(couponCode: String): MainResponse<Any?>
    suspend fun checkCoupon(code: String): MainResponse<CouponResponse>
    suspend fun addTrip(tripBody: TripBody): MainResponse<TripResponse>
    suspend fun getCurrentTrip():MainResponse<TripResponse>
    suspend fun changePassword(oldPassword: String, newPassword: String): MainResponse<Any?>
    suspend fun getMyTrips(): MainResponse<TripsResponse>
    suspend fun rateDriver(driverId: Int, rating: Float, comment: String): MainResponse<Any?>
    suspend fun getReviewsByDriverId(driverId: Int): MainResponse<ReviewsResponse>
    suspend fun getMessagesWithSupport(): MainResponse<MessagesResponse>
    suspend fun sendMessage(driverId: Int, message: String): MainResponse<Any?>
    suspend fun getMessageByDriverId(driverId: Int): MainResponse<MessagesResponse>
    suspend fun sendMessageToSupport(message: String): MainResponse<Any?>
    /**
     * Takes no token argument, so the implementation must obtain the value it sends on its own.
     */
    suspend fun updateFcmToken(): MainResponse<Any?>
    suspend fun getCoupons(): MainResponse<CouponsResponse>
    suspend fun reportDriver(tripId: Int, message: String): MainResponse<Any?>
    /**
     * couponCode's default is declared on the interface, and Kotlin forbids overrides from
     * redeclaring it, so callers going through MainRepo may omit the argument.
     */
    suspend fun payTripPrice(
        tripId: Int,
        paymentMethod: Int,
        couponCode: String = ""
    ): MainResponse<Any?>

    suspend fun addBalance(amount: String): MainResponse<Any?>
    suspend fun addBalanceByCode(code: String): MainResponse<Any?>
    suspend fun cancelTrip(tripId: Int): MainResponse<Any?>

    /**
     * Returns Unit rather than MainResponse, so a failed insert can only reach the caller as a
     * thrown exception.
     */
    suspend fun insertAddress(address: Address)
    /**
     * The only non-suspend member: it returns a Flow at once, and address lists arrive only as
     * that Flow is collected.
     */
    fun getAddressFromLocal(): Flow<List<Address>>
    suspend fun deleteAccount(): MainResponse<Any>
    suspend fun logout(): MainResponse<Any>


}
