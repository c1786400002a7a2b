/*
 * A BigDecimal cost for the from-to range under catId, which Gson reads from cat_id; Serializable
 * allows Java serialization.
 */
package com.norlafen.degla.featuremain.domain.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class DistanceCost(
    val id: Int,
    @SerializedName("cat_id")
    val catId: Int,
    val from: Float,
    val to: Float,
    val cost: BigDecimal,
) : Serializable
