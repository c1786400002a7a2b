package com.norlafen.degla.featuremain.domain.models

import com.google.gson.annotations.SerializedName
import com.norlafen.degla.core.PrefsHelper

/**
 * Default arguments run at construction, so userId takes PrefsHelper.getUserId() when the object is
 * created, not when it is sent. The var fields start null and can be set after construction.
 * Locations defaults to an empty list and cannot be null when built through the constructor.
 */
data class TripBody(
    /**
     * src_lat number nullable
     */
    @SerializedName("src_lat")
    var srcLat: Double? = null,

    /**
     * src_lng number nullable
     */
    @SerializedName("src_lng")
    var srcLng: Double? = null,

    /**
     * src_address string nullable
     */
    @SerializedName("src_address")
    var srcAddress: String? = null,

    /**
     * dest_lat number nullable
     */
    @SerializedName("dest_lat")
    var destLat: Double? = null,

    /**
     * dest_lng number nullable
     */
    @SerializedName("dest_lng")
    var destLng: Double? = null,

    /**
     * dest_address string nullable
     */
    @SerializedName("dest_address")
    var destAddress: String? = null,

    /**
     * cat_id number nullable
     */
    @SerializedName("cat_id")
    var catId: Int? = null,

    /**
     * driver_id The id of the selected driver number nullable
     */
    @SerializedName("driver_id")
    var driverId: Int? = null,

    /**
     * distance of the trip number nullable
     */
    var distance: Float? = null,

    /**
     * duration of the trip number nullable
     */
    var duration: Float? = null,

    @SerializedName("locations")
    var additionalDestinations: List<Destination> = emptyList(),

    @SerializedName("user_id")
    val userId: Int = PrefsHelper.getUserId(),

    @SerializedName("has_bags")
    val hasBags: Int = 0,

    @SerializedName("payment_method")
    val paymentMethod: Int = -1
)
