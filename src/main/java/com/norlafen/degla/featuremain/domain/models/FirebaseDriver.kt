/*
 * Holds a driver's position, bearing, name and trip-state flags as an immutable Parcelable value.
 */
package com.norlafen.degla.featuremain.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so Kotlin also provides a no-argument constructor.
 */
@Parcelize
data class FirebaseDriver (
    val id: String = "",
    val accepted: Boolean = false,
    val active: Boolean = true,
    val arrived: Boolean = false,
    val bearing:Float = 0f,
    val cancelled:Boolean = false,
    val cat: String = "-1",

    val closed: Int = 0,
    val finished: Boolean = false,
    val hasTrip: Boolean = false,
    val lat: Double = -0.0,
    val lng: Double = 0.0,
    val name: String = "",
    val refused: Boolean = false,
    val started: Boolean = false,
    val status: Int = 0
): Parcelable
