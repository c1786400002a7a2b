/*
 * Shows a past ride from the Serializable "trip" argument: its timing and addresses, the car and
 * driver with images loaded through Coil, and a bill breakdown. Back, report-driver and rating
 * taps navigate through the host MainActivity's navController. onViewCreated must set binding,
 * parent and trip before the setup methods run, because each of them reads those lateinit fields.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ridedetails

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import coil.Coil
import coil.request.ImageRequest
import com.norlafen.degla.R
import com.norlafen.degla.core.getCustomDate
import com.norlafen.degla.core.underline
import com.norlafen.degla.databinding.FragmentRideDetailsBinding
import com.norlafen.degla.featuremain.domain.models.Trip
import com.norlafen.degla.featuremain.presentation.MainActivity
import java.math.BigDecimal
import java.math.RoundingMode

class RideDetailsFragment : Fragment(R.layout.fragment_ride_details) {

    private lateinit var binding: FragmentRideDetailsBinding
    private lateinit var parent: MainActivity
    private lateinit var trip: Trip

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRideDetailsBinding.bind(requireView())
        parent = requireActivity() as MainActivity
        // The cast assumes a Trip was stored under "trip". Missing arguments make requireArguments
        // throw, and a value of another type makes the cast throw.
        trip = requireArguments().getSerializable("trip") as Trip

        binding.toolbar.titleTv.text = getString(R.string.ride_details)
        binding.reportDriverTv.underline()

        setupRideDetails()
        setupDriverInfo()
        setupBill()
        onEvents()
    }

    private fun setupRideDetails() {
        binding.rideItem.apply {
            // INVISIBLE rather than GONE keeps the status view's space in the shared ride item
            // layout.
            statusTv.visibility = View.INVISIBLE
            rideNumTv.text = "#" + trip.id.toString()
            // createdAt is parsed with the 'T' separator, while tripEndTime below uses a space, so
            // each field has its own input pattern.
            dateTv.text = trip.createdAt.getCustomDate("yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")
            timeTv.text = trip.createdAt.getCustomDate("yyyy-MM-dd'T'HH:mm:ss", "hh:mm a")
            // A null end time becomes an empty string before formatting. The end views are shown
            // only when tripEndTime is present and finished equals 1.
            endDateTv.text = (trip.tripEndTime ?: "").getCustomDate("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy")
            endTimeTv.text = (trip.tripEndTime ?: "").getCustomDate("yyyy-MM-dd HH:mm:ss", "hh:mm a")
            endDateTv.isVisible = trip.tripEndTime != null && trip.finished == 1
            endTimeTv.isVisible = trip.tripEndTime != null && trip.finished == 1
            fromTv.text = trip.srcAddress
            toTv.text = trip.destAddress
        }
    }

    private fun setupDriverInfo() {
        binding.driverInfoLayout.apply {
            // Each image request is queued asynchronously and later delivered into its target
            // ImageView.
            Coil.imageLoader(carImg.context).enqueue(
                ImageRequest.Builder(carImg.context)
                    .data(trip.carDetails.catImage)
                    .target(carImg)
                    .build()
            )
            carNameTv.text = trip.carDetails.car
            carSubcatAndNumberTv.text = "${trip.carDetails.brand} ${trip.carDetails.carNumber}"
            colorTv.text = trip.carDetails.color
            Coil.imageLoader(driverImg.context).enqueue(
                ImageRequest.Builder(driverImg.context)
                    .data(trip.driverImage)
                    .target(driverImg)
                    .build()
            )
            // A null last name leaves a trailing space after the first name instead of the text
            // "null".
            driverNameTv.text = "${trip.driverFirstName} ${trip.driverLastName ?: ""}"
            reportTv.text = getString(R.string.rated)
            // A null rating gives empty text, and the rated label below is then hidden.
            ratingTv.text = trip.driverRate?.toString().orEmpty()
            ratingTv.underline()
            reportTv.isVisible = trip.driverRate != null
            // The chat and call cards are hidden. The close card is made invisible so it still
            // keeps its space.
            chatCard.isVisible = false
            callCard.isVisible = false
            closeCard.visibility = View.INVISIBLE
        }
    }

    private fun setupBill() {
        binding.billLayout.apply {
            dateTv.text = trip.createdAt.getCustomDate("yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")
            tripNumTv.text = getString(R.string.trip_number) + " #" + trip.id.toString()
            tripCostTv.text = "${trip.price?.setScale(2, RoundingMode.HALF_UP)} ${getString(R.string.currency)}"
            // A null or zero additional cost, such as 0.00, hides both the label and the value of
            // the fees row.
            destinationsFeesLabelTv.isVisible = (trip.additionalCost?.signum() ?: 0) != 0
            destinationsFeesTv.isVisible = (trip.additionalCost?.signum() ?: 0) != 0
            destinationsFeesTv.text = "${trip.additionalCost?.setScale(2, RoundingMode.HALF_UP)} ${getString(R.string.currency)}"
            // walletPrice is the part of finalTotal not left in theRest. For example, finalTotal
            // 50 and theRest 30 give 20, so the total row shows 30.00 and the wallet row shows
            // 20.00. When theRest equals finalTotal, the result is 0, the total row shows
            // finalTotal and the wallet rows are hidden.
            val walletPrice = trip.finalTotal - trip.theRest
            totalTv.text = "${
                when (walletPrice > BigDecimal.ZERO) {
                    true -> trip.theRest.setScale(2, RoundingMode.HALF_UP)
                    else -> trip.finalTotal.setScale(2, RoundingMode.HALF_UP)
                }
            } ${getString(R.string.currency)}"
            walletTv.isVisible = walletPrice > BigDecimal.ZERO
            walletLabelTv.isVisible = walletPrice > BigDecimal.ZERO
            walletTv.text = "${walletPrice.setScale(2, RoundingMode.HALF_UP)} ${getString(R.string.currency)}"
            taxTv.text = "${trip.tax?.setScale(2, RoundingMode.HALF_UP)} ${getString(R.string.currency)}"
            payBtn.isVisible = false
            // The discount row is only switched on here and is never hidden by this code.
            if (trip.discount != null) {
                discountCl.isVisible = true
                discountTv.text = "${trip.discount?.setScale(2, RoundingMode.HALF_UP)} ${getString(R.string.currency)}"
            }
        }
    }

    private fun onEvents() {
        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }

        binding.reportDriverTv.setOnClickListener {
            // The whole Trip is passed to the report dialog under the same "trip" key.
            parent.navController.navigate(
                R.id.reportDriverDialog,
                bundleOf("trip" to trip),
                parent.generalAnimationOptions
            )
        }

        binding.driverInfoLayout.ratingTv.setOnClickListener {
            // driverId is a string. A null or non-numeric value makes the rating tap do nothing.
            trip.driverId?.toIntOrNull()?.let {
                parent.navController.navigate(
                    R.id.action_global_reviewsFragment,
                    bundleOf("driver_id" to it),
                    parent.generalAnimationOptions
                )
            }
        }
    }

}
