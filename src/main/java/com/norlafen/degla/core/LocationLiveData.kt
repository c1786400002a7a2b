/*
 * Registers one listener with each provider the device has and pushes each fix into this LiveData.
 * Observers coming and going start nothing, as onActive and onInactive are not overridden, so the
 * owner pairs startLocationUpdates with removeUpdates.
 */
package com.norlafen.degla.core

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.google.android.gms.maps.model.LatLng

/**
 * The device's position as it changes, from the system location manager's GPS and network
 * providers. Nothing is delivered until startLocationUpdates, nor without a location permission.
 */
class LocationLiveData(context: Context) : LiveData<LatLng>() {
    private val appContext = context.applicationContext
    private val manager = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Shared by both providers, so the newest fix from either wins; assigning value is allowed
     * since callbacks run on the main looper.
     */
    private val listener = LocationListener { value = LatLng(it.latitude, it.longitude) }

    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(appContext, it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) return
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER))
            if (provider in manager.allProviders)
                // Asks for a fix at most every 3000 ms, with no minimum distance.
                manager.requestLocationUpdates(provider, 3000L, 0f, listener, Looper.getMainLooper())
    }

    fun removeUpdates() {
        manager.removeUpdates(listener)
    }
}
