/*
 * Reacts to the result of rating the trip. An error shows a toast, loading shows the spinner, and
 * success confirms the rating, clears the stored trip and reopens the main screen.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.tracking

import android.content.Intent
import com.norlafen.degla.R
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.featuremain.presentation.MainActivity

internal fun RideTrackingFragment.rideTrackingRated(resource: Resource<Any?>) {
    // Clearing the spinner first means only Loading leaves it visible.
    this.parent.hideLoading()
    when (resource) {
        is Resource.Error -> ToastUtils.showToast(requireContext(), "${resource.message}")
        is Resource.Loading -> this.parent.showLoading()
        is Resource.Success -> {
            ToastUtils.showToast(requireContext(), getString(R.string.rated))
            this.rideViewModel.removeCurrentTrip()
            val intent = Intent(
                this.parent,
                MainActivity::class.java
            )
            // MainActivity is started before the parent finishes, so the user lands on a new main
            // screen rather than going back to tracking.
            startActivity(intent)
            this.parent.finish()
        }
    }

}
