/*
 * Implements MainRepo by passing each call, unchanged, to one of two sources: saved addresses go
 * to the AddressesDb DAO and everything else goes to MainApiService. No method maps, caches or
 * catches anything, so the MainResponse wrapper and any exception from the API reach the caller as
 * they are. Injection supplies both dependencies, so every instance shares whatever api and db the
 * graph provides.
 */
package com.norlafen.degla.featuremain.data.repo

import com.norlafen.degla.featureauth.data.local.AddressesDb
import com.norlafen.degla.featureauth.domain.model.MainResponse
import com.norlafen.degla.featuremain.data.remote.MainApiService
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
import com.norlafen.degla.featuremain.domain.repo.MainRepo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Created by the injector. It holds no state beyond its two dependencies, so its methods can be
 * called in any order.
 */
class MainRepoImpl @Inject constructor(
    private val api: MainApiService,
    private val db: AddressesDb
)  : MainRepo {
    /**
     * Hands back the DAO's Flow as is, with no mapping or filtering of the address list here.
     */
    override fun getAddressFromLocal(): Flow<List<Address>> = db.addressDao().getAllAddresses()

    /**
     * Suspends until the DAO insert returns. How a duplicate address is handled is left to the
     * DAO's own insert rule.
     */
    override suspend fun insertAddress(address: Address) {
        db.addressDao().insertAddress(address)
    }

    /**
     * From here on, each remote call is a one-line delegation with the same arguments and return
     * type as the MainApiService method it calls.
     */
    override suspend fun getCats(): MainResponse<CatsResponse> = api.getCats()

    override suspend fun addTrip(tripBody: TripBody): MainResponse<TripResponse> = api.addTrip(tripBody)

    override suspend fun getCurrentTrip(): MainResponse<TripResponse> = api.getCurrentTrip()

    override suspend fun cancelTrip(tripId: Int): MainResponse<Any> = api.cancelTrip(tripId)

    override suspend fun addBalanceByCode(code: String): MainResponse<Any> = api.addBalanceByCode(code)

    override suspend fun addBalance(amount: String): MainResponse<Any> = api.addBalance(amount)

    override suspend fun checkCoupon(code: String): MainResponse<CouponResponse> = api.checkCoupon(code)

    /**
     * Passes all three values straight through. An empty couponCode is forwarded as is and is not
     * turned into null.
     */
    override suspend fun payTripPrice(
        tripId: Int,
        paymentMethod: Int,
        couponCode: String
    ): MainResponse<Any> = api.payTripPrice(tripId, paymentMethod, couponCode)

    /**
     * The rating keeps its Float value, and no range check happens before it is passed on.
     */
    override suspend fun rateDriver(
        driverId: Int,
        rating: Float,
        comment: String
    ): MainResponse<Any> = api.rateDriver(driverId, rating, comment)

    override suspend fun updateFcmToken(): MainResponse<Any> = api.updateFcmToken()
    override suspend fun getMessageByDriverId(driverId: Int): MainResponse<MessagesResponse> = api.getMessageByDriverId(driverId)
    override suspend fun sendMessage(driverId: Int, message: String): MainResponse<Any> = api.sendMessage(driverId, message)
    override suspend fun reportDriver(tripId: Int, message: String): MainResponse<Any> = api.reportDriver(tripId, message)
    override suspend fun getReviewsByDriverId(driverId: Int): MainResponse<ReviewsResponse> = api.getReviewsByDriverId(driverId)
    override suspend fun getProfile(): MainResponse<ProfileResponse> = api.getProfile()

    override suspend fun logout(): MainResponse<Any> = api.logout()
    override suspend fun getMyTrips(): MainResponse<TripsResponse> = api.getMyTrips()

    override suspend fun updateProfile(updateBody: UpdateBody): MainResponse<Any> = api.updateProfile(updateBody)

    /**
     * This multipart overload takes a nullable photo, so fields in updateMap can be sent without
     * an image. The UpdateBody overload above covers updates with no file.
     */
    override suspend fun updateProfile(
        updateMap: Map<String, RequestBody>,
        photo: MultipartBody.Part?
    ): MainResponse<Any> = api.updateProfile(updateMap,photo)

    override suspend fun deleteAccount(): MainResponse<Any> = api.deleteAccount()
    override suspend fun getAbout(): MainResponse<About> = api.getAbout()
    override suspend fun getTerms(): MainResponse<Terms> = api.getTerms()
    override suspend fun getContacts(): MainResponse<ContactResponse> = api.getContacts()
    override suspend fun getQuestions(): MainResponse<QuestionsResponse> = api.getQuestions()
    override suspend fun getNotifications(): MainResponse<NotificationsResponse> = api.getNotifications()
    override suspend fun getCoupons(): MainResponse<CouponsResponse> = api.getCoupons()

    override suspend fun addCoupon(couponCode: String): MainResponse<Any> = api.addCoupon(couponCode)
    override suspend fun changePassword(oldPassword: String, newPassword: String): MainResponse<Any> = api.changePassword(oldPassword,newPassword)
    override suspend fun sendMessageToSupport(message: String): MainResponse<Any> = api.sendMessageToSupport(message)
    /**
     * The repository name getMessagesWithSupport maps onto the API method getMessagesFromSupport,
     * and both return the same MessagesResponse wrapper.
     */
    override suspend fun getMessagesWithSupport(): MainResponse<MessagesResponse>  = api.getMessagesFromSupport()

    /**
     * Takes no arguments, so any filtering of places must be done on the server or by the caller.
     */
    override suspend fun getAvailablePlaces(): MainResponse<PlacesResponse> = api.getAvailablePlaces()
}
