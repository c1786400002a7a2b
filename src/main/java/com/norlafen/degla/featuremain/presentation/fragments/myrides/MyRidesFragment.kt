/*
 * Shows the user's trips from the view model's rides flow in a list, toggles an empty-state view
 * and the host activity's loading indicator, and opens a details screen when a trip is tapped.
 * onViewCreated binds the view and stores the host as MainActivity before it starts collecting,
 * because the collector and the click handler both go through that activity for loading and
 * navigation. Each emission first hides the loading indicator, so it stays visible only after a
 * Loading result.
 */
package com.norlafen.degla.featuremain.presentation.fragments.myrides

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norlafen.degla.R
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.databinding.FragmentMyRidesBinding
import com.norlafen.degla.featuremain.domain.models.Trip
import com.norlafen.degla.featuremain.presentation.MainActivity
import com.norlafen.degla.featuremain.presentation.adapters.RidesAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(Fragment::class)
class MyRidesFragment : Hilt_MyRidesFragment(R.layout.fragment_my_rides),
    RidesAdapter.OnClick {

    private lateinit var binding: FragmentMyRidesBinding
    private val viewModel: MyRidesViewModel by viewModels()
    private lateinit var parent: MainActivity
    private val adapter: RidesAdapter by lazy { RidesAdapter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentMyRidesBinding.bind(requireView())
        // The cast throws if the fragment is hosted by any other activity, and parent must be set
        // before observeData runs.
        parent = requireActivity() as MainActivity

        binding.toolbar.titleTv.text = getString(R.string.my_rides)
        binding.ridesRv.adapter = adapter
        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }
        observeData()
    }


    private fun observeData() {
        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed even
        // if the fragment itself lives on.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.rides.collectLatest { result ->
                parent.hideLoading()
                when (result) {
                    is Resource.Error -> {
                        ToastUtils.showToast(
                            requireContext(),
                            result.message.toString()
                        )
                    }

                    is Resource.Loading -> {
                        parent.showLoading()
                    }

                    is Resource.Success -> {
                        // A Success is assumed to carry data; a null list would throw here.
                        val ridesList = result.data!!
                        adapter.submitList(ridesList)
                        binding.emptyCl.visibility = if (ridesList.isEmpty()) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }


    // Adapter click
    override fun onItemClickListener(trip: Trip) {
        // Canceled is checked first, so a trip with canceled and finished both 1 opens the
        // cancelled details; a trip with neither flag at 1 does nothing.
        if (trip.canceled != null && trip.canceled == 1){
            parent.navController.navigate(
                R.id.cancelledRideDetailsFragment,
                bundleOf("trip" to trip),
                parent.generalAnimationOptions
            )
        }
        else if (trip.finished != null && trip.finished == 1){
            parent.navController.navigate(
                R.id.rideDetailsFragment,
                bundleOf("trip" to trip),
                parent.generalAnimationOptions
            )
        }
    }
}
