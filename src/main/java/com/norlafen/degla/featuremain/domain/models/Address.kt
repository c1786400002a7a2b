/*
 * Room entity for a named place given by latitude and longitude.
 */
package com.norlafen.degla.featuremain.domain.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Only name, lat and lng must be passed in; the rest have defaults.
 */
@Entity
data class Address(
    @PrimaryKey val id: String = "",
    val name: String,
    val lat: Double,
    val lng: Double,
    val address: String = "",
    val title: String = "",
    val isFromLocal:Boolean = false
):Serializable
