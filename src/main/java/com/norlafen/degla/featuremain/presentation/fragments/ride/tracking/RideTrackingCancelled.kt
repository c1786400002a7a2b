/*
 * Reacts to the state of a trip-cancellation request. Loading shows the spinner and an error shows
 * its message as a toast. Success marks the driver's document as cancelled and returns to home.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.tracking

import com.norlafen.degla.R
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.featuremain.data.remote.FirebaseDriversService

internal suspend fun RideTrackingFragment.rideTrackingCancelled(resource: Resource<Any?>){
    if (resource is Resource.Error){
        parent.hideLoading()
        ToastUtils.showToast(requireContext(), resource.message.toString())
    } else if (resource is Resource.Loading){
        parent.showLoading()
    } else if (resource is Resource.Success){
        FirebaseDriversService.updateDriverDocument(
            currentTrip.driverId.toString(),
            hashMapOf("cancelled" to true)
        )
        // Passing false keeps homeFragment on the back stack and pops only the screens above it.
        parent.navController.popBackStack(R.id.homeFragment, false)
    }
}
