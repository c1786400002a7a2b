/*
 * Applies a fetched trip to the tracking screen: a successful non-null result is stored and shows
 * driver details. An unfinished trip also gets its waypoints, markers, route and camera bounds,
 * and starts driver updates.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.tracking

import com.google.maps.model.LatLng
import com.norlafen.degla.core.Resource
import com.norlafen.degla.featuremain.domain.models.Trip

internal suspend fun RideTrackingFragment.handleTripResource(resource: Resource<Trip?>){
    // Loading is hidden before the result is checked, so an error or null trip still clears the
    // spinner but changes nothing else.
    parent.hideLoading()
    if (resource is Resource.Success && resource.data != null) {
        currentTrip = resource.data
        setupDriverUI()
        // A finished value of 0 marks a trip in progress; any other value skips the route and the
        // driver listener.
        if (currentTrip.finished == 0) {
            for (location in currentTrip.locations){
                wayPoints.add(
                    LatLng(
                        location.destLat,
                        location.destLng
                    )
                )
            }
            addMarkers()
            calculateSrcDestDirections()
            animateCameraWithBounds(
                com.google.android.gms.maps.model.LatLng(currentTrip.srcLat, currentTrip.srcLng),
                com.google.android.gms.maps.model.LatLng(currentTrip.destLat, currentTrip.destLng)
            )
            listenToDriverChanges()
        }
    }
}
