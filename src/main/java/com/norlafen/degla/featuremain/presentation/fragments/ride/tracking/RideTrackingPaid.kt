/*
 * Updates the ride tracking screen from the state of the payment request. An error shows a toast,
 * loading shows the parent's spinner, and success closes the bill and moves on to rating.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.tracking

import android.view.View
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.featuremain.data.remote.FirebaseDriversService

internal fun RideTrackingFragment.rideTrackingPaid(resource: Resource<Any>) {
    // The spinner is hidden for every state first, so only Loading leaves it showing.
    this.parent.hideLoading()
    when (resource) {
        is Resource.Error -> ToastUtils.showToast(requireContext(), "${resource.message}")
        is Resource.Loading -> this.parent.showLoading()
        is Resource.Success -> {
            // On success the trip is marked paid, the bill view is swapped for the rating view and
            // the stored trip is cleared.
            isPaid = true
            binding.billLayout.root.visibility = View.GONE
            binding.rateLayout.root.visibility = View.VISIBLE
            this.rideViewModel.removeCurrentTrip()

            // Reset the driver's trip state flags
            FirebaseDriversService.updateDriverDocument(
                "${currentTrip.driverId}",
                hashMapOf(
                    Pair("hasTrip", false),
                    Pair("cancelled", false),
                    Pair("accepted", false),
                    Pair("arrived", false),
                    Pair("refused", false),
                    Pair("finished", false),
                    Pair("started", false)
                )
            )
        }
    }

}
