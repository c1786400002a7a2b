/*
 * Mutable point and address whose fields Gson fills from dest_-prefixed keys; Serializable allows
 * Java serialization.
 */
package com.norlafen.degla.featuremain.domain.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Destination(
    @SerializedName("dest_lat")
    var lat: Double,
    @SerializedName("dest_lng")
    var lng: Double,
    @SerializedName("dest_address")
    var address: String,
) : Serializable
