package com.norlafen.degla.core

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.norlafen.degla.R
import com.norlafen.degla.featuremain.domain.models.Place
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Whether the GPS provider is on. */
fun checkGps(context: Context): Boolean =
    (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .isProviderEnabled(LocationManager.GPS_PROVIDER)

/** True when the point lies inside the coordinates polygon of any of the places. */
fun isPointInPlaces(lat: Double, lng: Double, places: List<Place>): Boolean =
    places.any { place -> PolyUtil.containsLocation(lat, lng, place.coordinates.map { LatLng(it.lat, it.lng) }, false) }

// One lookup at a time, so answers reach their text views in the order they were asked.
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
private val geocoding = Dispatchers.IO.limitedParallelism(1)

/**
 * Shows R.string.loading in textView at once, then the address line the geocoder finds for the
 * point, or R.string.error_location_address. A value of a function type with receiver, so it is
 * called both as getAddressForTextView(context, lat, lng, textView) and as
 * context.getAddressForTextView(lat, lng, textView).
 */
val getAddressForTextView: Context.(Double, Double, TextView) -> Unit = { lat, lng, textView ->
    textView.text = getString(R.string.loading)
    val geocoder = Geocoder(this)
    val error = getString(R.string.error_location_address)
    CoroutineScope(geocoding).launch {
        val line = runCatching {
            @Suppress("DEPRECATION")
            geocoder.getFromLocation(lat, lng, 1)?.firstOrNull()?.getAddressLine(0)
        }.getOrNull()
        withContext(Dispatchers.Main) { textView.text = line ?: error }
    }
}
