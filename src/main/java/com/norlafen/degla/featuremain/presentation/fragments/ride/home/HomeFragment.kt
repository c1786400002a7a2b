/*
 * Shows the home map where the user picks a pickup point and sends that point on to the
 * destination screen. Once the map is ready, click handlers are attached and permissions are
 * requested. Only when location is granted does it start location updates, observe the ride view
 * model and stream available drivers onto the map. Each camera-idle event turns the camera target
 * into selectedSrcLocation, which is checked against points (the service areas) before the address
 * text is filled or confirm proceeds. onResume raises a GPS settings prompt, and gpsPromptRefused
 * keeps it from reopening right after the user cancels it.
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
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.firestore.ListenerRegistration
import com.norlafen.degla.R
import com.norlafen.degla.core.PrefsHelper
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.core.bitmapDescriptorFromVector
import com.norlafen.degla.core.checkGps
import com.norlafen.degla.core.getAddressForTextView
import com.norlafen.degla.core.isPointInPlaces
import com.norlafen.degla.databinding.FragmentHomeBinding
import com.norlafen.degla.featuremain.data.remote.FirebaseDriversService
import com.norlafen.degla.featuremain.domain.models.Address
import com.norlafen.degla.featuremain.domain.models.FirebaseDriver
import com.norlafen.degla.featuremain.domain.models.Place
import com.norlafen.degla.featuremain.presentation.MainActivity
import com.norlafen.degla.featuremain.presentation.fragments.ride.RideViewModel
import com.norlafen.degla.featuremain.presentation.fragments.searchforaddress.AddressSearchSheet
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home) {
    lateinit var binding: FragmentHomeBinding
    lateinit var googleMap: GoogleMap
    /**
     * Scoped to ride_nav_graph, so this instance is shared with the other destinations of that
     * graph and outlives this fragment's view.
     */
    val viewModel by hiltNavGraphViewModels<RideViewModel>(R.id.ride_nav_graph)
    /**
     * Latest device fix or address picked in the search sheet; the GPS button does nothing until
     * it is set.
     */
    lateinit var currentLatLng: LatLng
    lateinit var parent: MainActivity
    /**
     * Camera target at the last idle event; this, not currentLatLng, is what confirm checks and
     * passes on as "src".
     */
    lateinit var selectedSrcLocation: LatLng
    /**
     * Markers drawn from the latest driver snapshot; they are removed before each new snapshot is
     * drawn.
     */
    private val driversMarkers = mutableListOf<Marker>()
    val destinationMarkers = mutableListOf<Marker>()
    private lateinit var availableDriverListener: ListenerRegistration
    /**
     * Service areas from availablePlaces; empty until the first Success, and replaced by an empty
     * list when a Success carries null data.
     */
    var points = listOf<Place>()
    /** Set when the user turns the GPS prompt down; the resume that follows doesn't ask again. */
    private var gpsPromptRefused = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHomeBinding.inflate(inflater)
        parent = requireActivity() as MainActivity
        PrefsHelper.setPendingTripId(-1)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map lives in a child SupportMapFragment; if it isn't found, none of the setup below
        // runs.
        var mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync { googleMap ->
            this.googleMap = googleMap
            // onEvents reads googleMap, so it runs inside the callback right after the assignment.
            onEvents()
            askForNotificationAndLocationPermissions {
                // The my-location layer is enabled only after location is granted; the built-in
                // button is hidden and gpsImg does the recentering instead.
                this.googleMap.isMyLocationEnabled = true
                this.googleMap.uiSettings.isMyLocationButtonEnabled = false;

                // Updates, data observers and the driver listener start only on the granted path,
                // so denying location leaves the map without them.
                viewModel.startLocationUpdates()
                observeData()
                showAvailableDriversInMap()
                destinationMarkers.forEach { it.remove() }


            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume with fine location granted re-checks GPS, so returning with GPS still off
        // prompts again; the return from a refused prompt itself does not.
        val refused = gpsPromptRefused
        // Clearing the flag here means only the first resume after a refusal is skipped. For
        // example, the user refuses, the flag becomes true, this resume skips the prompt and
        // resets the flag, and a later resume with GPS still off prompts again.
        gpsPromptRefused = false
        if (!refused && PermissionX.isGranted(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) && !checkGps(requireContext())
        ) enableLocation()

    }

    private fun onEvents() {
        binding.gpsImg.setOnClickListener {
            // Guards the lateinit field, which stays unset until a location fix or a search pick
            // arrives.
            if (::currentLatLng.isInitialized)
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        currentLatLng,
                        17f
                    )
                );
        }
        // Fires when the camera stops after any drag, animation or moveCamera. The pickup point
        // therefore follows whatever the map is centred on, including the recentering done by the
        // location observer and the search sheet.
        googleMap.setOnCameraIdleListener {
            val latitude = googleMap.cameraPosition.target.latitude
            val longitude = googleMap.cameraPosition.target.longitude
            selectedSrcLocation = LatLng(latitude, longitude)
            lifecycleScope.launch(Dispatchers.Main) {

                // Inside a service area the address is looked up into srcTv; outside, the
                // out-of-area text is shown instead.
                if (isPointInPlaces(
                        selectedSrcLocation.latitude,
                        selectedSrcLocation.longitude,
                        points
                    )
                ) getAddressForTextView(
                    requireContext(),
                    selectedSrcLocation.latitude,
                    selectedSrcLocation.longitude,
                    binding.srcTv
                )
                else binding.srcTv.text= getString(R.string.location_out_of_area)
            }
        }
        binding.srcTv.setOnClickListener {
            val addressSearchFragment = AddressSearchSheet(object : AddressSearchSheet.OnEvent {
                override fun onLocationSelected(address: Address) {
                    binding.srcTv.text = address.name
                    // Animating to this point triggers the idle listener once the camera settles,
                    // which then replaces selectedSrcLocation from the camera target.
                    currentLatLng = LatLng(address.lat, address.lng)
                    googleMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            currentLatLng, 17f
                        )
                    )
                }
            })
            addressSearchFragment.show(
                childFragmentManager,
                AddressSearchSheet::class.java.canonicalName
            )
        }
        binding.confirmCard.setOnClickListener {
            // Confirm is ignored while srcTv still reads the loading text. Otherwise it re-checks
            // selectedSrcLocation against points, because the text alone can't tell whether the
            // point is served.
            if (binding.srcTv.text.toString() != getString(R.string.loading)) {
                if(isPointInPlaces(selectedSrcLocation.latitude,
                        selectedSrcLocation.longitude,
                        points)){
                    // Only the camera-derived point travels on, under the "src" key, to the
                    // multiple-destinations screen.
                    parent.navController.navigate(
                        R.id.multipleDestinationsFragment, bundleOf("src" to selectedSrcLocation),
                        parent.generalAnimationOptions
                    )
                }else{
                    ToastUtils.showToast(requireContext(),getString(R.string.location_out_of_area))
                }

            }
        }
        binding.menuImg.setOnClickListener {
            parent.navController.navigate(R.id.menuFragment, null, parent.generalAnimationOptions)
        }
    }

    fun observeData() {
        // The observer removes itself after the first non-null fix, so this subscription only
        // centres the map once.
        viewModel.locationLiveData.observe(viewLifecycleOwner, locationObserver)
        viewLifecycleOwner.lifecycleScope.launch {
            // Loading is hidden on every emission; any Success with a non-null trip navigates
            // straight to the tracking screen.
            viewModel.currentTrip.collectLatest { resource ->
                parent.hideLoading()
                if (resource is Resource.Success && resource.data != null) {
                    parent.navController.navigate(R.id.rideTrackingFragment)
                }
            }
        }
        viewModel.availablePlaces.onEach { resource ->
            parent.hideLoading()
            when (resource) {
                is Resource.Error -> {
                    ToastUtils.showToast(requireContext(), resource.message.toString())
                }
                is Resource.Loading -> {
                    parent.showLoading()
                }
                is Resource.Success -> {
                    points = resource.data ?: emptyList()

                }
            }

        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .launchIn(lifecycleScope)
    }

    private fun askForNotificationAndLocationPermissions(action: () -> Unit = {}) {

        // POST_NOTIFICATIONS exists only from API 33 (TIRAMISU). Below that an empty string takes
        // its place and is removed next, so only real permissions are requested.
        val permissions = mutableListOf(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                Manifest.permission.POST_NOTIFICATIONS
            else "",
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION

        )
        permissions.removeAll { it.isEmpty() }
        PermissionX.init(parent)
            .permissions(permissions)
            .onForwardToSettings { scope, deniedList ->
                if (deniedList.contains(Manifest.permission.ACCESS_FINE_LOCATION) || deniedList.contains(
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "You Need to Allow Location Permissions in Settings Manually",
                        "OK",
                        "Cancel"
                    )
                }
            }
            .request { allGranted, grantedList, deniedList ->
                if (deniedList.contains(Manifest.permission.ACCESS_FINE_LOCATION) || deniedList.contains(
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    ToastUtils.showToast(
                        requireContext(), getString(R.string.location_permission_needed)
                    )
                } else {
                    action.invoke()
                }
                if (deniedList.contains(Manifest.permission.POST_NOTIFICATIONS)) ToastUtils.showToast(
                    requireContext(), getString(R.string.notification_not_granted_msg)
                )
            }
    }

    private fun enableLocation() {
        // High accuracy at 5000 ms intervals, never faster than 3000 ms. This request only
        // describes which settings to check; no updates are requested here.
        val locationRequest =
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000)
                .setMinUpdateIntervalMillis(3000)
                .build()

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        val task = LocationServices.getSettingsClient(requireContext())
            .checkLocationSettings(builder.build())
        task.addOnCompleteListener {
            try {
                // getResult rethrows a failed check as ApiException, which moves control to the
                // catch; on success the code only logs.
                val result = it.getResult(ApiException::class.java)

                println("location>>>>>>> ${result.locationSettingsStates!!.isGpsPresent}")
                if (result.locationSettingsStates!!.isGpsPresent) {
                    Log.d(TAG, "enableLocation: ${result.locationSettingsStates!!.isGpsPresent}")
                }
            } catch (e: ApiException) {
                // Location settings can be resolved by asking the user
                if (e.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        val intentSenderRequest =
                            IntentSenderRequest.Builder(e.status.resolution!!).build()
                        // The outcome arrives in launcher below, which sets gpsPromptRefused on
                        // any non-OK result.
                        launcher.launch(intentSenderRequest)
                    } catch (e: IntentSender.SendIntentException) {
                        Log.d(TAG, "enableLocation: ${e.message}")
                    }
                }
            }
        }


    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires; enableLocation launches the GPS resolution through it.
     */
    private val launcher =
        registerForActivityResult<IntentSenderRequest, androidx.activity.result.ActivityResult>(
            // you use [ActivityResultContracts.StartIntentSenderForResult] to get the call result
            ActivityResultContracts.StartIntentSenderForResult()
        ) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    Log.d(TAG, ": OK")
                }
                else -> {
                    Log.d(TAG, "CANCEL")
                    // Any non-OK result, including dismissing the dialog, sets the flag that the
                    // next onResume reads, so closing the prompt doesn't immediately reopen it.
                    gpsPromptRefused = true
                    ToastUtils.showToast(requireContext(), getString(R.string.enable_location))

                }
            }


        }

    /**
     * Lazy, so one observer instance is used both to observe and, later, to unsubscribe.
     */
    private val locationObserver by lazy {
        Observer<LatLng> { latLng ->
            Log.d(TAG, "observeData: $latLng")
            if (latLng != null) {
                currentLatLng = latLng

                // points may still be empty here if the service areas haven't arrived yet.
                val hasServiceReachThisLoc = isPointInPlaces(currentLatLng.latitude, currentLatLng.longitude,points)

                if (hasServiceReachThisLoc) getAddressForTextView(
                    requireContext(),
                    currentLatLng.latitude,
                    currentLatLng.longitude,
                    binding.srcTv
                )
                else  binding.srcTv.text= getString(R.string.location_out_of_area)

                    // Despite the indentation, this is not part of the else: the colour, camera
                    // move and unsubscribe run for both in-area and out-of-area fixes.
                    binding.srcTv.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.black)
                    )
                    // moveCamera jumps without animation; the idle listener then sets
                    // selectedSrcLocation from this point.
                    googleMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            currentLatLng,
                            17f
                        )
                    );
                    // Removes every locationLiveData observer for the view owner after the first
                    // fix, so later updates no longer recenter the map over the user's panning.
                    viewModel.locationLiveData.removeObservers(viewLifecycleOwner)

            }
        }
    }

    fun showAvailableDriversInMap() {

        // Kept so onDestroyView can stop the Firestore listener; each snapshot redraws the whole
        // set of drivers.
        availableDriverListener =
            FirebaseDriversService.getAvailableDrivers().addSnapshotListener { value, err ->
                driversMarkers.forEach { it.remove() }
                if (value != null) {
                    val drivers = value.toObjects(FirebaseDriver::class.java)
                    Log.d(TAG, "showAvailableDriversInMap: ${drivers.size}")
                    drivers.forEach {
                        // Each driver gets a car icon rotated to its bearing and titled with its
                        // name.
                        driversMarkers.add(
                            googleMap.addMarker(
                                MarkerOptions().position(
                                    LatLng(it.lat, it.lng)
                                ).icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_car))
                                    .rotation(it.bearing).flat(false).title(it.name)
                            )!!
                        )
                    }

                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener exists only if location was granted, hence the isInitialized check.
        if (::availableDriverListener.isInitialized) availableDriverListener.remove()
    }

    companion object {
        private const val TAG = "HomeFragment"
    }
}
