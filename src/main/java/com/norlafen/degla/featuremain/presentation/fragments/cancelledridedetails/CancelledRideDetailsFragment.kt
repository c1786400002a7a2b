/*
 * Shows the details of a cancelled trip taken from the fragment's arguments: its number, date,
 * time and both addresses, with the status label hidden. The binding, host activity and trip are
 * all set in onViewCreated before any view is filled. The toolbar's back button pops the host
 * activity's navigation stack.
 */
package com.norlafen.degla.featuremain.presentation.fragments.cancelledridedetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.norlafen.degla.R
import com.norlafen.degla.core.getCustomDate
import com.norlafen.degla.databinding.FragmentCancelledRideDetailsBinding
import com.norlafen.degla.featuremain.domain.models.Trip
import com.norlafen.degla.featuremain.presentation.MainActivity

class CancelledRideDetailsFragment : Fragment(R.layout.fragment_cancelled_ride_details) {

    private lateinit var binding: FragmentCancelledRideDetailsBinding
    private lateinit var parent: MainActivity
    private lateinit var trip: Trip



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCancelledRideDetailsBinding.bind(requireView())
        // The cast ties this fragment to MainActivity, and any other host throws
        // ClassCastException here.
        parent = requireActivity() as MainActivity
        // The arguments must hold a serializable Trip under "trip". Missing arguments or a missing
        // entry make view creation throw.
        trip = requireArguments().getSerializable("trip") as Trip

        binding.toolbar.titleTv.text=getString(R.string.ride_details)
        binding.rideItem.rideNumTv.text= "#" + trip.id
        binding.rideItem.dateTv.text= trip.createdAt.getCustomDate("yyyy-MM-dd'T'HH:mm:ss","dd/MM/yyyy")
        // Same source pattern as the date line. The output is a 12-hour time with its AM/PM
        // marker.
        binding.rideItem.timeTv.text=  trip.createdAt.getCustomDate("yyyy-MM-dd'T'HH:mm:ss","hh:mm a")
        binding.rideItem.fromTv.text=   trip.srcAddress
        binding.rideItem.toTv.text=   trip.destAddress
        // INVISIBLE keeps the status view's space in the layout, which GONE would not.
        binding.rideItem.statusTv.visibility=View.INVISIBLE

        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }

    }

}
