/*
 * Shows a route's total distance and duration and draws its polyline in blue, switching to the
 * main thread because it updates views.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.tracking

import com.google.maps.model.DirectionsResult
import com.norlafen.degla.R
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RideTrackingFragment.showDirectionsResult(
    result: DirectionsResult, distanceSum: Ref.FloatRef, durationSum: Ref.FloatRef
){
    withContext(Dispatchers.Main) {
        // The distance in metres is divided by 1000, so 12345 shows as "12.3" plus the km string;
        // the ENGLISH locale keeps the dot separator.
        binding.distanceTv.text =
            (String.format(Locale.ENGLISH, "%.1f", distanceSum.element / 1000) + " "
                    + getString(R.string.km))
        // The duration is in seconds and toMinutes truncates, so 179 seconds shows as 2 mins.
        binding.durationTv.text =
            (TimeUnit.SECONDS.toMinutes(durationSum.element.toLong())
                .toString() + " " + getString(R.string.mins))
        addPolyLinesToMap(result, R.color.blue)
    }
}
