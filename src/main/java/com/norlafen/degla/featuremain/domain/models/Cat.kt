/*
 * Holds one Cat entry read from JSON by Gson, with its country, currency, image, prices and a list
 * of DistanceCost values.
 */
package com.norlafen.degla.featuremain.domain.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Prices are BigDecimal so decimal amounts stay exact; isSelected is the only var and has no
 * explicit JSON key, so it can be toggled on an instance.
 */
data class Cat(
    @SerializedName("country")
    val country: String,
    @SerializedName("country_id")
    val countryId: Int,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("currency_id")
    val currencyId: Int,
    @SerializedName("currency_obj")
    val currencyObj: CurrencyObj,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String,
    @SerializedName("low_price")
    val lowPrice: BigDecimal,
    @SerializedName("name")
    val name: String,
    @SerializedName("price_for_kilo")
    val priceForKilo: BigDecimal,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("distance_cost")
    val distanceCosts: List<DistanceCost>,
    var isSelected:Boolean = false
)
