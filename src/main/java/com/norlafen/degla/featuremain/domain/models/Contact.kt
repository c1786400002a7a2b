/*
 * Contact details parsed by Gson; the two timestamps map from snake_case keys and stay plain
 * strings.
 */
package com.norlafen.degla.featuremain.domain.models

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("created_at")
    val createdAt: String,
    val email: String,
    val id: Int,
    val phone: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    val website: String
)
