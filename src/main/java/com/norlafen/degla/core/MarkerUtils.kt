/*
 * Helpers for map markers. One turns a vector drawable into a bitmap icon for a marker. Another
 * slides a marker to a target position over 1.5 seconds and turns it to face the target on each
 * frame. The running animator is kept in the marker's tag, so a new move on the same marker
 * cancels the old one before it starts.
 */
package com.norlafen.degla.core

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.SphericalUtil

/**
 * Returns null when the resource gives no drawable. The bitmap takes the drawable's intrinsic
 * size, and the drawable is drawn into it at that size.
 */
fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor? {
    return ContextCompat.getDrawable(context, vectorResId)?.run {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        val bitmap =
            Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}



/**
 * Returns at once for a null marker. The whole offset is fixed from the start position, so each
 * frame adds only its share of that offset.
 */
fun animateMarker(finalPosition:LatLng, marker: Marker?) {
    marker?:return

    val startPosition: LatLng =
        marker.position

    val valueAnimator = ValueAnimator.ofFloat(0f, 100f)
    // Keeps the last animated value so each frame adds only its increment. For example, frames at
    // 20 and then 35 add 15 percent of the offset, and the increments add up to the full 100.
    var previousStep = 0f
    val deltaLatitude: Double =
        finalPosition.latitude - startPosition.latitude
    val deltaLongitude: Double =
        finalPosition.longitude - startPosition.longitude
    valueAnimator.duration = 1500
    // A move still running on this marker stops here, so its steps don't add to this one's.
    (marker.tag as? ValueAnimator)?.cancel()
    marker.tag = valueAnimator
    valueAnimator.addUpdateListener { animator ->
        // Progress since the previous frame, in percent of the whole move
        val step =
            (animator.animatedValue as Float - previousStep)
        previousStep =
            animator.animatedValue as Float

        marker.isFlat = true
        // The heading is worked out from the marker's current spot, not from the start, so it
        // follows the remaining path.
        marker.rotation =  bearing(
            marker.position.latitude,
            marker.position.longitude,
            finalPosition.latitude, finalPosition.longitude
        )

        // Each frame moves the marker by step percent of the offset. With a deltaLatitude of 0.002
        // and a step of 15, latitude moves by 0.0003.
        marker.position = LatLng(
            marker.position.latitude + deltaLatitude * step / 100,
            marker.position.longitude + deltaLongitude * step / 100
        )
    }
    valueAnimator.start()
}

/**
 * Returns SphericalUtil's heading from start to end, in degrees clockwise from north, as a Float.
 */
fun bearing(
    startLat: Double,
    startLng: Double,
    endLat: Double,
    endLng: Double
): Float {

    val heading = SphericalUtil.computeHeading(
        LatLng(startLat, startLng),
        LatLng(endLat, endLng)
    )
    Log.d("DevLog", "bearing: $heading")

    return heading.toFloat()

}
