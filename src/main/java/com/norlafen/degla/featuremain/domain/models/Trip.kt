/*
 * Holds one trip record as Gson builds it from JSON, with each property bound to its snake_case
 * key by its SerializedName annotation, so renaming a property never changes the key it reads.
 * Money amounts such as prices, discount, tax, final total and the rest are BigDecimal, while
 * waitingCost is an Int. The arrived, canceled, started and finished flags are nullable Ints
 * rather than Booleans, so readers must compare them as numbers. The class is Serializable, which
 * only succeeds at runtime if CarDetails, Location and the concrete list behind locations are
 * serializable too.
 */
package com.norlafen.degla.featuremain.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Gson fills fields by reflection and does not enforce Kotlin nullability, so a property typed
 * non-null, such as carDetails or srcAddress, can still hold null when the JSON omits its key. The
 * generated equals compares BigDecimal fields by scale as well as value, so a price of 10.0 and
 * one of 10.00 make two trips unequal.
 */
data class Trip(
    @SerializedName("additional_cost")
    val additionalCost: BigDecimal?,
    @SerializedName("arrived")
    val arrived: Int?,
    @SerializedName("canceled")
    val canceled: Int?,
    @SerializedName("car_details")
    val carDetails: CarDetails,
    @SerializedName("cat")
    val cat: String,
    @SerializedName("cat_id")
    val catId: String,
    @SerializedName("cat_image")
    val catImage: String,
    @SerializedName("cat_low_price")
    val catLowPrice: BigDecimal,
    @SerializedName("cat_waiting_cost")
    val catWaitingCost: BigDecimal,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("customer_country_code")
    val customerCountryCode: String,
    @SerializedName("customer_first_name")
    val customerFirstName: String,
    @SerializedName("customer_image")
    val customerImage: String,
    @SerializedName("customer_last_name")
    val customerLastName: String?,
    @SerializedName("customer_phone")
    val customerPhone: String,
    @SerializedName("customer_rate")
    val customerRate: Float,
    @SerializedName("date_trip")
    val dateTrip: String?,
    @SerializedName("dest_address")
    val destAddress: String,
    @SerializedName("dest_lat")
    val destLat: Double,
    @SerializedName("dest_lng")
    val destLng: Double,
    @SerializedName("discount")
    val discount: BigDecimal?,
    @SerializedName("distance")
    val distance: String,
    @SerializedName("driver_country_code")
    val driverCountryCode: String?,
    @SerializedName("driver_first_name")
    val driverFirstName: String?,
    @SerializedName("driver_id")
    val driverId: String?,
    @SerializedName("driver_image")
    val driverImage: String?,
    @SerializedName("driver_last_name")
    val driverLastName: String?,
    @SerializedName("driver_phone")
    val driverPhone: String?,
    @SerializedName("driver_rate")
    val driverRate: Float?,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("final_total")
    val finalTotal: BigDecimal,
    @SerializedName("finished")
    val finished: Int?,
    @SerializedName("going_comingback")
    val goingComingback: String,
    @SerializedName("has_bags")
    val hasBags: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("locations")
    val locations: List<Location>,
    @SerializedName("payment_method")
    val paymentMethod: Int?,
    @SerializedName("price")
    val price: BigDecimal?,
    @SerializedName("src_address")
    val srcAddress: String,
    @SerializedName("src_lat")
    val srcLat: Double,
    @SerializedName("src_lng")
    val srcLng: Double,
    @SerializedName("started")
    val started: Int?,
    @SerializedName("tax")
    val tax: BigDecimal?,
    @SerializedName("time_trip")
    val timeTrip: String?,
    @SerializedName("trip_end_time")
    val tripEndTime: String?,
    @SerializedName("trip_start_time")
    val tripStartTime: String?,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("waiting_cost")
    val waitingCost: Int,
    @SerializedName("waiting_time")
    val waitingTime: String?,
    @SerializedName("the_rest")
    val theRest: BigDecimal
):Serializable
