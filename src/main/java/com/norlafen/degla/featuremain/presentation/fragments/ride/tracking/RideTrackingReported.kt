/*
 * Handles the result of reporting the trip. On success it takes the screen from the report form
 * back to the driver details.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.tracking

import android.view.View
import com.norlafen.degla.R
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils

internal fun RideTrackingFragment.rideTrackingReported(resource: Resource<Any>) {
    // The spinner is hidden first, so only Loading keeps it showing.
    this.parent.hideLoading()
    when (resource) {
        is Resource.Error -> ToastUtils.showToast(requireContext(), "${resource.message}")
        is Resource.Loading -> this.parent.showLoading()
        is Resource.Success -> {
            ToastUtils.showToast(requireContext(), getString(R.string.reported))
            binding.reportLayout.root.visibility = View.GONE
            binding.driverInfoLayout.root.visibility = View.VISIBLE
            // The reason text is cleared so that a later report starts with an empty field.
            binding.reportLayout.reasonEt.setText("")
        }
    }

}
