/*
 * Shows a full-screen map where the user pans so that the map's centre marks a place, then
 * confirms that place together with its looked-up address. When the map is ready, the view model
 * starts location updates. The first location fix centres the camera. Only after that are the
 * button and camera listeners set, so googleMap is assigned before they use it. Each time the
 * camera stops, its centre becomes selectedLocation and its address is written into addressTv. The
 * confirm button passes both to onEvent.
 */
package com.norlafen.degla.featuremain.presentation.fragments.picklocation

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.norlafen.degla.R
import com.norlafen.degla.core.getAddressForTextView
import com.norlafen.degla.databinding.FragmentPickLocationBinding
import com.norlafen.degla.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class PickLocationDialog(private val onEvent: OnEvent? = null): Hilt_PickLocationDialog() {

    interface OnEvent {
        fun onLocationSelected(latLng: LatLng, addressName: String)
    }
    private val viewModel: PickLocationViewModel by viewModels()
    private lateinit var binding: FragmentPickLocationBinding
    private lateinit var googleMap: GoogleMap
    /**
     * The map centre that confirm will return.
     */
    private var selectedLocation: LatLng? = null
    /**
     * The latest device location, used by the GPS button.
     */
    private var currentLatLng: LatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (rotation, restored process) without the caller's listener:
        // no one could take a choice, so it closes.
        if (onEvent == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext()).apply {
            // A transparent window background leaves only the layout's own drawing visible.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Stretches the dialog window to fill the screen instead of its default size.
            it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }


    private lateinit var parent: MainActivity

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPickLocationBinding.inflate(inflater)
        // The host must be MainActivity, or this cast throws.
        parent = requireActivity() as MainActivity
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the map fragment is missing, nothing is started. Otherwise the callback runs once the
        // map is ready.
        @Suppress("DEPRECATION")
        (childFragmentManager.findFragmentById(
            R.id.map
        ) as SupportMapFragment?)?.getMapAsync {
            googleMap = it
            viewModel.startLocationUpdates()
            observeData()
        }
    }

    private fun onEvents() {
        binding.confirmBtn.setOnClickListener {
            // Confirm is accepted only after a centre exists and the address text is no longer the
            // loading placeholder, so a finished lookup is returned.
            if (selectedLocation != null && binding.addressTv.text.toString() != getString(R.string.loading)) {
                onEvent?.onLocationSelected(selectedLocation!!, binding.addressTv.text.toString())
                dismiss()
            }
        }

        binding.gpsImg.setOnClickListener {
            currentLatLng?.let {
                // Zoom 17 matches the zoom used when centring on the first fix.
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(it, 17f)
                )
            }
        }
        // This fires after each pan or zoom settles, including the first moveCamera, so the first
        // fix also gets an address.
        googleMap.setOnCameraIdleListener {
            val cameraPosition = googleMap.cameraPosition.target
            selectedLocation = LatLng(cameraPosition.latitude, cameraPosition.longitude)
            requireContext().getAddressForTextView(
                selectedLocation!!.latitude,
                selectedLocation!!.longitude,
                binding.addressTv
            )
        }
    }

    private fun observeData() {
        viewModel.locationLiveData.observe(viewLifecycleOwner) {
            currentLatLng = it
            // Only the first fix moves the camera and sets the listeners. Later fixes only refresh
            // currentLatLng, so they never pull the map away from where the user panned.
            if (selectedLocation == null) {
                selectedLocation = currentLatLng
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng!!, 17f))
                onEvents()
            }
        }
    }

}
