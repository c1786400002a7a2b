/*
 * A ride-booking map screen where the user sets a pickup point and one or more stops, then hands
 * the chosen route to the driver search screen. The start point comes from the "src" argument, and
 * the service-area places come from the shared RideViewModel. The map callback wires listeners and
 * then asks for location and notification permissions; observers, the driver markers and the
 * destination list start only once location is granted. The destinations list and
 * destinationMarkers are kept index-aligned, so adding, removing and confirming must change both
 * together. On resume, a GPS settings prompt may be shown, and the launcher result decides whether
 * the next resume asks again.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.home

import android.Manifest
import android.app.Activity
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.ListenerRegistration
import com.norlafen.degla.R
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.core.bitmapDescriptorFromVector
import com.norlafen.degla.core.checkGps
import com.norlafen.degla.core.getAddressForTextView
import com.norlafen.degla.core.isPointInPlaces
import com.norlafen.degla.databinding.FragmentMultipleDestinationBinding
import com.norlafen.degla.featuremain.data.remote.FirebaseDriversService
import com.norlafen.degla.featuremain.domain.models.Address
import com.norlafen.degla.featuremain.domain.models.Destination
import com.norlafen.degla.featuremain.domain.models.FirebaseDriver
import com.norlafen.degla.featuremain.domain.models.Place
import com.norlafen.degla.featuremain.presentation.MainActivity
import com.norlafen.degla.featuremain.presentation.adapters.DestinationsAdapter
import com.norlafen.degla.featuremain.presentation.fragments.ride.RideViewModel
import com.norlafen.degla.featuremain.presentation.fragments.searchforaddress.AddressSearchSheet
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Fragment whose view model is scoped to the ride_nav_graph, so RideViewModel state such as the
 * loaded places and the current trip is shared with the other fragments in that graph.
 */
@AndroidEntryPoint(Fragment::class)
class MultipleDestinationsFragment : Hilt_MultipleDestinationsFragment(R.layout.fragment_multiple_destination),
    DestinationsAdapter.OnEvent {
    companion object {
        private const val TAG = "HomeFragment"
    }

    internal lateinit var binding: FragmentMultipleDestinationBinding
    internal lateinit var parent: MainActivity
    internal lateinit var googleMap: GoogleMap
    internal val viewModel: RideViewModel by hiltNavGraphViewModels(R.id.ride_nav_graph)
    private val destinationsAdapter: DestinationsAdapter by lazy { DestinationsAdapter(this@MultipleDestinationsFragment) }
    /**
     * Firestore registration for the live driver query; it is kept so onDestroyView can detach it.
     */
    private var availableDriverListener: ListenerRegistration? = null
    private val driversMarkers = mutableListOf<Marker>()
    /**
     * Stops the user has added, in order. Entry i always matches destinationMarkers[i] because
     * both lists are appended in the same click and trimmed in the same remove.
     */
    private val destinations = mutableListOf<Destination>()
    internal val destinationMarkers = mutableListOf<Marker>()
    /**
     * Current pickup point. It starts at srcLatLng and is replaced when an address is picked from
     * the source search sheet.
     */
    internal lateinit var currentLatLng: LatLng
    private lateinit var srcLatLng: LatLng
    private var myLocationMarker: Marker? = null
    /**
     * Candidate destination, updated from the camera centre whenever the map stops moving, or from
     * the destination search sheet.
     */
    internal lateinit var selectedDestLocation: LatLng
    /**
     * Service-area places used by isPointInPlaces to accept or reject a location; filled from
     * viewModel.availablePlaces.
     */
    private var points = listOf<Place>()
    /** Set when the user turns the GPS prompt down; the resume that follows doesn't ask again. */
    private var gpsPromptRefused = false
    /**
     * A non-null "src" LatLng argument is required; the !! throws if it is missing. Pickup,
     * current and selected points all start at that same coordinate.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMultipleDestinationBinding.inflate(inflater)
        parent = requireActivity() as MainActivity
        srcLatLng = requireArguments().getParcelable<LatLng>("src")!!
        currentLatLng = srcLatLng
        selectedDestLocation = srcLatLng
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync { gMap ->
            googleMap = gMap
            addMyLocationMarker(srcLatLng)
            getAddressForTextView(requireContext(), srcLatLng.latitude, srcLatLng.longitude, binding.srcTv)
            // currentLatLng still equals srcLatLng here, so both text views are first filled with
            // the address of the start point.
            getAddressForTextView(requireContext(), currentLatLng.latitude, currentLatLng.longitude, binding.destTv)
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 17.0f))
            onEvents()

            // Enabling the my-location layer needs a granted location permission, so it and every
            // data and driver subscription run only inside this granted callback.
            askForNotificationAndLocationPermissions {
                googleMap.isMyLocationEnabled = true
                googleMap.uiSettings.isMyLocationButtonEnabled = false
                viewModel.startLocationUpdates()
                observeData()
                showAvailableDriversInMap()
                initDestinationsRecycler()
                // The recycler setup has just emptied destinations, so the markers are cleared as
                // well to keep the two lists aligned.
                destinationMarkers.forEach { it.remove() }
                destinationMarkers.clear()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The GPS prompt is shown only when fine location is already granted and GPS is off, and
        // not on the return from a prompt just refused.
        val refused = gpsPromptRefused
        // The flag is reset before the check, so only the single resume that follows a refused
        // prompt is skipped.
        gpsPromptRefused = false
        if (!refused && PermissionX.isGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (!checkGps(requireContext())) {
                enableLocation()
            }
        }
    }

    private fun onEvents() {
        // Each time the camera settles, its centre becomes the selected destination. The address
        // is looked up only inside the service area; otherwise destTv shows the out-of-area text.
        googleMap.setOnCameraIdleListener {
            val lat = googleMap.cameraPosition.target.latitude
            val lng = googleMap.cameraPosition.target.longitude
            selectedDestLocation = LatLng(lat, lng)
            if (isPointInPlaces(lat, lng, points)) {
                lifecycleScope.launch(Dispatchers.Main) {
                    getAddressForTextView(
                        requireContext(),
                        selectedDestLocation.latitude,
                        selectedDestLocation.longitude,
                        binding.destTv
                    )
                }
            } else binding.destTv.text = getString(R.string.location_out_of_area)
        }
        binding.addDestImg.setOnClickListener {
            // destTv must hold a resolved address rather than the loading text, because that text
            // is stored as the destination's address.
            if (::selectedDestLocation.isInitialized && binding.destTv.text != getString(R.string.loading)) {
                if (isPointInPlaces(
                        selectedDestLocation.latitude,
                        selectedDestLocation.longitude,
                        points
                    )
                ) {
                    // Duplicates are judged by address text, not coordinates. Two nearby points
                    // that resolve to the same street address count as one, and the second is
                    // refused.
                    if (destinations.any { it.address == binding.destTv.text.toString() }) {
                        ToastUtils.showToast(
                            requireContext(),
                            getString(R.string.address_already_exists)
                        )
                        return@setOnClickListener
                    }
                    destinations.add(
                        Destination(
                            lat = selectedDestLocation.latitude,
                            lng = selectedDestLocation.longitude,
                            address = binding.destTv.text.toString()
                        )
                    )
                    // The same mutable list instance is passed each time, and notifyDataSetChanged
                    // redraws every row. The scroll index is size - 1, which is at least 0 because
                    // an item was just added.
                    destinationsAdapter.submitList(destinations)
                    destinationsAdapter.notifyDataSetChanged()
                    binding.destListRv.smoothScrollToPosition(destinations.size - 1)
                    destinationMarkers.add(
                        googleMap.addMarker(
                            MarkerOptions()
                                .position(selectedDestLocation)
                                .icon(
                                    bitmapDescriptorFromVector(
                                        requireContext(),
                                        R.drawable.ic_dest_pin
                                    )
                                )
                                .title(getString(R.string.destination))
                        )!!
                    )
                } else {
                    ToastUtils.showToast(
                        requireContext(),
                        getString(R.string.location_out_of_area)
                    )
                }
            }
        }
        // Picking a source moves only the pickup marker and currentLatLng. The camera animation
        // then ends in the idle listener, which also makes that point the selected destination and
        // refreshes destTv.
        binding.srcTv.setOnClickListener {
            AddressSearchSheet(object : AddressSearchSheet.OnEvent {
                override fun onLocationSelected(address: Address) {
                    binding.srcTv.text = address.name;
                    currentLatLng = LatLng(address.lat, address.lng)
                    addMyLocationMarker(currentLatLng)
                    googleMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            currentLatLng,
                            17.0f
                        )
                    )
                }
            }).show(childFragmentManager, AddressSearchSheet::class.java.canonicalName)
        }
        // After this the camera animation triggers the idle listener, which sets
        // selectedDestLocation to the camera target and may replace address.name with the geocoded
        // address.
        binding.destTv.setOnClickListener {
            AddressSearchSheet(object : AddressSearchSheet.OnEvent {
                override fun onLocationSelected(address: Address) {
                    selectedDestLocation = LatLng(address.lat, address.lng)
                    binding.destTv.text = address.name
                    googleMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            selectedDestLocation,
                            17.0f
                        )
                    )
                }
            }).show(childFragmentManager, AddressSearchSheet::class.java.canonicalName)
        }
        binding.confirmCard.setOnClickListener {
            // Confirming is ignored while the destination address is still loading.
            if (binding.destTv.text == getString(R.string.loading))
                return@setOnClickListener
            // Only the currently selected point is checked against the area. Stops already in the
            // list were checked when they were added.
            if (isPointInPlaces(
                    selectedDestLocation.latitude,
                    selectedDestLocation.longitude,
                    points
                )
            ) {
                viewModel.getCats()
                // The bundle entries are built in order, so "dest" reads destinations.last()
                // before "destinations" removes it. For stops [A, B, C], dest is C and
                // destinations is [A, B]. With no stops, dest is the selected map point and
                // destinations is empty. The fragment's own list loses the last entry too.
                parent.navController.navigate(
                    R.id.searchingForDriverFragment, bundleOf(
                        "src" to Address(
                            "",
                            lat = currentLatLng.latitude,
                            lng = currentLatLng.longitude,
                            name = binding.srcTv.text.toString()
                        ),
                        "dest" to if (destinations.isEmpty()) Address(
                            "",
                            lat = selectedDestLocation.latitude,
                            lng = selectedDestLocation.longitude,
                            name = binding.destTv.text.toString()
                        ) else {
                            val last = destinations.last()
                            Address(
                                "",
                                lat = last.lat,
                                lng = last.lng,
                                name = last.address
                            )
                        },
                        "destinations" to if (destinations.isEmpty()) destinations else {
                            destinations.removeLast()
                            destinations
                        }
                    ), parent.generalAnimationOptions
                )
            } else {
                ToastUtils.showToast(
                    requireContext(),
                    getString(R.string.location_out_of_area)
                )
            }
        }
        binding.menuImg.setOnClickListener {
            parent.navController.navigate(R.id.menuFragment, null, parent.generalAnimationOptions)
        }

    }


    /**
     * Starts the stop list empty and attaches the adapter; observeData and the driver listener are
     * set up before this runs.
     */
    internal fun initDestinationsRecycler() {
        destinations.clear()
        destinationsAdapter.submitList(destinations)
        binding.destListRv.adapter = destinationsAdapter
    }

    /**
     * Only one pickup marker is kept on the map: the previous one is removed before the new one is
     * added. The parameter shadows the field of the same name.
     */
    internal fun addMyLocationMarker(currentLatLng: LatLng) {
        removeMyLocationMarker()
        myLocationMarker = googleMap.addMarker(
            MarkerOptions()
                .position(currentLatLng)
                .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_src_gps2))
                .title(getString(R.string.my_location))
        )!!
    }

    private fun removeMyLocationMarker() {
        myLocationMarker?.remove()
    }

    /**
     * Both observers are tied to the view lifecycle. A trip emitted as Success with data switches
     * to ride tracking, and every emission hides the loading indicator first.
     */
    internal fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentTrip.collectLatest {
                parent.hideLoading()
                if (it is Resource.Success && it.data != null) {
                    parent.navController.navigate(R.id.rideTrackingFragment)
                }
            }
        }
        // Loading is hidden on every emission and shown again only for Loading, so the indicator
        // stays visible only while places are still being fetched. A Success with null data leaves
        // points empty.
        viewModel.availablePlaces.onEach {
            parent.hideLoading()
            when (it) {
                is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                is Resource.Loading -> parent.showLoading()
                is Resource.Success -> {
                    points = it.data ?: listOf()
                }
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun askForNotificationAndLocationPermissions(action: () -> Unit = {}) {
        // On versions before Android 13 the notification entry is an empty string, and removeAll
        // drops it before the request.
        PermissionX.init(parent)
            .permissions(
                mutableListOf(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.POST_NOTIFICATIONS else "",
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ).apply { removeAll { it.isEmpty() } }
            ).onForwardToSettings { scope, deniedList ->
                if (deniedList.contains(Manifest.permission.ACCESS_FINE_LOCATION) || deniedList.contains(
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    // The settings redirect dialog is offered only when a location permission is
                    // among those the user must grant manually; a denied notification permission
                    // alone gets no redirect.
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "You Need to Allow Location Permissions in Settings Manually",
                        "OK",
                        "Cancel"
                    )
                }
            }
            .request { _, _, deniedList ->
                if (deniedList.contains(Manifest.permission.ACCESS_FINE_LOCATION) || deniedList.contains(
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) ToastUtils.showToast(
                    requireContext(),
                    getString(R.string.location_permission_needed)
                )
                else action()

                if (deniedList.contains(Manifest.permission.POST_NOTIFICATIONS)) ToastUtils.showToast(
                    requireContext(),
                    getString(R.string.notification_not_granted_msg)
                )
            }
    }


    private fun enableLocation() {

        // High-accuracy request with a 5000 ms interval and a 3000 ms minimum, used only to ask
        // whether the device settings can satisfy it.
        val locationRequest = LocationRequest.Builder(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            5000
        ).setMinUpdateIntervalMillis(3000)
            .build()
        val builder: LocationSettingsRequest.Builder =
            LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        // Asks Play services to show the resolution dialog whenever the settings need changing.
        builder.setAlwaysShow(true)

        val task: Task<LocationSettingsResponse> =
            LocationServices.getSettingsClient(requireContext())
                .checkLocationSettings(builder.build())
        task.addOnCompleteListener { completedTask ->
            try {
                // getResult rethrows a failed check as ApiException, so an unmet setting reaches
                // the catch block. A success only logs whether GPS is present.
                val response = completedTask.getResult(ApiException::class.java)
                println("location>>>>>>> " + response.locationSettingsStates!!.isGpsPresent)
                if (response.locationSettingsStates!!.isGpsPresent) Log.d(
                    TAG,
                    "enableLocation: " + response.locationSettingsStates!!.isGpsPresent
                )
            } catch (e: ApiException) {
                // Ask the user to turn location on through the system resolution dialog
                if (e.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        val intentSenderRequest =
                            IntentSenderRequest.Builder(e.status.resolution!!).build()
                        launcher.launch(intentSenderRequest)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        Log.d(TAG, "enableLocation: ${sendEx.message}")
                    }
                }
            }
        }

    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, which the
     * Activity Result API requires.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result: ActivityResult ->

            if (result.resultCode == Activity.RESULT_OK) {
                Log.d(TAG, ": OK")
            } else {
                Log.d(TAG, "CANCEL")
                // Any result other than RESULT_OK counts as a refusal, and the onResume that
                // follows the closing dialog will not prompt again.
                gpsPromptRefused = true
                ToastUtils.showToast(
                    requireContext(),
                    getString(R.string.enable_location)
                )
            }
        }

    /**
     * Every snapshot first removes all listed driver markers from the map, then adds one marker
     * per driver, rotated by bearing. A snapshot with an error and no value leaves the map with no
     * driver markers.
     */
    internal fun showAvailableDriversInMap() {
        availableDriverListener = FirebaseDriversService.getAvailableDrivers()
            .addSnapshotListener { value, error ->
                driversMarkers.forEach { it.remove() }
                if (value != null) {
                    val drivers = value.toObjects(FirebaseDriver::class.java)
                    Log.d(TAG, "showAvailableDriversInMap: ${drivers.size}")
                    drivers.forEach { driver ->
                        driversMarkers += googleMap.addMarker(
                            MarkerOptions()
                                .position(LatLng(driver.lat, driver.lng))
                                .icon(
                                    bitmapDescriptorFromVector(
                                        requireContext(),
                                        R.drawable.ic_car
                                    )
                                )
                                .rotation(driver.bearing)
                                .flat(false)
                                .title(driver.name)
                        )!!
                    }
                }
            }
    }

    /**
     * position indexes both parallel lists; the marker is removed from the map before both lists
     * drop that entry, keeping them aligned.
     */
    override fun onRemoveClickListener(position: Int) {
        destinationMarkers[position].remove()
        destinationMarkers.removeAt(position)
        destinations.removeAt(position)
        destinationsAdapter.submitList(destinations)
        destinationsAdapter.notifyDataSetChanged()
    }

    override fun onLocationClickListener(position: Int) {}
    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the Firestore listener so snapshots stop arriving after the view and map are
        // gone.
        availableDriverListener?.remove()
    }
}
