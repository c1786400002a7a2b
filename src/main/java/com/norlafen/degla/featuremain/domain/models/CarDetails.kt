/*
 * Holds a car's description as parsed by Gson, each field mapped to its snake_case JSON key.
 */
package com.norlafen.degla.featuremain.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so a missing key leaves null rather than failing.
 */
data class CarDetails(
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("car")
    val car: String?,
    @SerializedName("car_number")
    val carNumber: String?,
    @SerializedName("cat")
    val cat: String?,
    @SerializedName("cat_image")
    val catImage: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("manufacturing_year")
    val manufacturingYear: String?
):Serializable
