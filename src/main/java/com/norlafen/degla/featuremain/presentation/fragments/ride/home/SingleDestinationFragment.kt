/*
 * Shows a map screen where the rider picks a pickup and a drop-off point, then hands both to the
 * next ride screen. onCreateView reads the required "src" LatLng argument. onViewCreated waits for
 * the map, centres it, wires the click and camera listeners, and asks for permissions. Only when
 * location is granted does it start observing RideViewModel's trip and place flows and a Firestore
 * listener for available drivers. The camera centre after each pan becomes the destination.
 * onResume and the launcher registered in init share gpsPromptRefused so that a refused GPS
 * settings prompt is not shown again straight away.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.home

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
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
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.firestore.ListenerRegistration
import com.norlafen.degla.R
import com.norlafen.degla.core.PolygonDrawer
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.core.bitmapDescriptorFromVector
import com.norlafen.degla.core.checkGps
import com.norlafen.degla.core.getAddressForTextView
import com.norlafen.degla.databinding.FragmentSingleDestinationBinding
import com.norlafen.degla.featuremain.data.remote.FirebaseDriversService
import com.norlafen.degla.featuremain.domain.models.Address
import com.norlafen.degla.featuremain.domain.models.Destination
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
class SingleDestinationFragment : Hilt_SingleDestinationFragment(R.layout.fragment_single_destination) {
    /**
     * Scoped to ride_nav_graph, so every fragment in that graph gets the same RideViewModel while
     * the graph is on the back stack.
     */
    private val viewModel: RideViewModel by hiltNavGraphViewModels(R.id.ride_nav_graph)
    lateinit var binding: FragmentSingleDestinationBinding
    /**
     * Starts as the "src" argument and is replaced when the user picks a pickup from the search
     * sheet; confirm sends it as the source.
     */
    lateinit var currentLatLng: LatLng
    /**
     * Written by the camera-idle listener and by a destination pick; the confirm handler reads it,
     * so one of these must have run first.
     */
    lateinit var selectedDestLocation: LatLng
    /**
     * Keeps the unchanged "src" argument; it is used for the first pickup address lookup and is
     * passed on as "src" to the multiple-destinations screen.
     */
    private lateinit var srcLatLng: LatLng
    /**
     * Held so onDestroyView can detach the Firestore listener.
     */
    private var availableDriverListener: ListenerRegistration? = null

    /**
     * Assigned only inside the getMapAsync callback, so every method that touches it must run
     * after the map is ready.
     */
    lateinit var googleMap: GoogleMap
    lateinit var parent: MainActivity

    private var myLocationMarker: Marker? = null
    /**
     * Markers from the latest drivers snapshot, taken off the map before each new snapshot is
     * drawn.
     */
    private val driversMarkers = mutableListOf<Marker>()

    private var points: List<Place> = emptyList()
    private val polygonDrawer = PolygonDrawer()
    /**
     * Assigned in init, because registerForActivityResult has to be called before the fragment is
     * created.
     */
    private lateinit var launcher: ActivityResultLauncher<IntentSenderRequest>
    /** Set when the user turns the GPS prompt down; the resume that follows doesn't ask again. */
    private var gpsPromptRefused = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSingleDestinationBinding.inflate(inflater)
        parent = requireActivity() as MainActivity

        // "src" is required: without it getParcelable returns null and the !! throws.
        srcLatLng = requireArguments().getParcelable<LatLng>("src")!!
        currentLatLng = srcLatLng
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync {
            googleMap = it

            getAddressForTextView(requireContext(), srcLatLng.latitude, srcLatLng.longitude, binding.srcTv)

            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 17f))
            onEvents()

            // Data observation and driver markers start only once both location permissions are
            // granted; a denied notification permission doesn't block them.
            askForNotificationAndLocationPermissions {
                observeData()
                showAvailableDriversInMap()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Prompts for GPS only when fine location is already granted and GPS is off. This runs on
        // every resume, but not on the return from a prompt just refused.
        val refused = gpsPromptRefused
        // The flag is read and cleared together, so a refusal skips only this one resume; the next
        // resume prompts again if GPS is still off.
        gpsPromptRefused = false
        if (!refused && PermissionX.isGranted(requireContext(), ACCESS_FINE_LOCATION))
            if (!checkGps(requireContext()))
                enableLocation()
    }

    /**
     * Any result other than RESULT_OK, including the user backing out of the dialog, counts as a
     * refusal. It sets the flag that onResume checks.
     */
    init {
        launcher = registerForActivityResult<IntentSenderRequest, ActivityResult>(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                Log.d(TAG, ": OK")
            } else {
                Log.d(TAG, "CANCEL")
                gpsPromptRefused = true
                ToastUtils.showToast(requireContext(), getString(R.string.enable_location))
            }
        }
    }

    private fun onEvents() {
        // Fires after each user pan and also after the animateCamera calls below, so the
        // destination always follows the current map centre.
        googleMap.setOnCameraIdleListener {
            val centerLatitude: Double = googleMap.cameraPosition.target.latitude
            val centerLongitude: Double = googleMap.cameraPosition.target.longitude

            selectedDestLocation = LatLng(centerLatitude, centerLongitude)

            // Runs on the fragment's lifecycleScope, so the lookup is cancelled if the fragment is
            // destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                getAddressForTextView(requireContext(), selectedDestLocation.latitude, selectedDestLocation.longitude, binding.destTv)
            }
        }

        binding.srcTv.setOnClickListener {
            // A pickup chosen here updates the text, currentLatLng, the pin and the camera;
            // srcLatLng keeps the original argument.
            AddressSearchSheet(object : AddressSearchSheet.OnEvent {
                override fun onLocationSelected(address: Address) {
                    binding.srcTv.text = address.name
                    currentLatLng = LatLng(address.lat, address.lng)
                    addMyLocationMarker(currentLatLng)
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 17.0f))
                }
            }).show(childFragmentManager,
                AddressSearchSheet::class.java.canonicalName)
        }

        binding.destTv.setOnClickListener {
            AddressSearchSheet(object : AddressSearchSheet.OnEvent {
                override fun onLocationSelected(address: Address) {
                    selectedDestLocation = LatLng(address.lat, address.lng)

                    binding.destTv.text = address.name
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(selectedDestLocation, 17f))
                }
            }).show(childFragmentManager,
                AddressSearchSheet::class.java.canonicalName)
        }

        // getCats is triggered before navigating. Both Address objects take their names from the
        // text views and their coordinates from currentLatLng and selectedDestLocation, and the
        // destinations list is passed empty.
        binding.confirmCard.setOnClickListener {
            viewModel.getCats()
            parent.navController.navigate(R.id.searchingForDriverFragment, bundleOf(
                "src" to Address("", binding.srcTv.text.toString(), currentLatLng.latitude, currentLatLng.longitude),
                "dest" to Address("", binding.destTv.text.toString(), selectedDestLocation.latitude, selectedDestLocation.longitude),
                "destinations" to listOf<Destination>()
            ), parent.generalAnimationOptions)
        }

        // "src" here is the original argument, while "dest" carries currentLatLng, which is the
        // possibly re-picked pickup.
        binding.multipleDestCard.setOnClickListener {
            parent.navController.navigate(R.id.multipleDestinationsFragment, bundleOf(
                "src" to srcLatLng,
                "dest" to currentLatLng
            ), parent.generalAnimationOptions)
        }

        binding.menuImg.setOnClickListener {
            parent.navController.navigate(R.id.menuFragment, null, parent.generalAnimationOptions)
        }
    }

    fun addMyLocationMarker(latLng: LatLng) {
        // Only one pickup pin is kept: the previous one is removed before the new one is added.
        // The !! throws if addMarker returns null.
        removeMyLocationMarker()
        myLocationMarker = googleMap.addMarker(
            MarkerOptions()
                .position(latLng)
                .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_src_gps2))
                .title(getString(R.string.my_location))
        )!!
    }

    private fun removeMyLocationMarker() {
        myLocationMarker?.remove()
    }

    fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest on the view's scope stops when the view is destroyed. Each emission
            // hides the loading view, and only a Success with non-null data moves on to ride
            // tracking.
            viewModel.currentTrip
                .collectLatest { resource ->
                    parent.hideLoading()
                    if (resource is Resource.Success && resource.data != null)
                        parent.navController.navigate(R.id.rideTrackingFragment)
                }
        }

        // Each result first hides loading. Loading shows it again, Error toasts the message, and
        // Success stores the places and draws one polygon per place; null data counts as an empty
        // list.
        viewModel.availablePlaces
            .onEach { result ->
                parent.hideLoading()
                when (result) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), result.message.toString())
                    }
                    is Resource.Loading -> {
                        parent.showLoading()
                    }
                    is Resource.Success -> {
                        points = result.data ?: emptyList()
                        for (place in points)
                            polygonDrawer.drawPolygon(googleMap, place.coordinates)
                    }
                }
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun askForNotificationAndLocationPermissions(action: () -> Unit = {}) {
        val mPermissionList = mutableListOf<String>()

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older SDKs get an empty
        // entry here instead.
        mPermissionList.add(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) POST_NOTIFICATIONS else "")
        mPermissionList.add(ACCESS_FINE_LOCATION)
        mPermissionList.add(ACCESS_COARSE_LOCATION)

        // Drop the placeholder left for the notification permission on older SDKs
        mPermissionList.removeAll { it.isEmpty() }

        PermissionX.init(parent)
            .permissions(mPermissionList)
            .onForwardToSettings {
                    scope, deniedList ->
                if (deniedList.contains(ACCESS_FINE_LOCATION)
                    || deniedList.contains(ACCESS_COARSE_LOCATION)
                )
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "You Need to Allow Location Permissions in Settings Manually",
                        "OK",
                        "Cancel"
                    )
            }
            .request { _, _, deniedList ->
                if (!deniedList.contains(ACCESS_FINE_LOCATION) && !deniedList.contains(ACCESS_COARSE_LOCATION))
                    // Runs only when neither location permission is denied. Both are needed, and
                    // otherwise a toast explains why.
                    action()
                else
                    ToastUtils.showToast(requireContext(), getString(R.string.location_permission_needed))

                // A denied notification permission only produces a toast; it is checked
                // separately, so both toasts can appear together.
                if (deniedList.contains(POST_NOTIFICATIONS))
                    ToastUtils.showToast(requireContext(), getString(R.string.notification_not_granted_msg))
            }
    }

    private fun enableLocation() {
        // A high-accuracy request with a 5000 ms interval and a 3000 ms fastest interval, used
        // only to check whether the device settings satisfy it.
        val locationRequest: LocationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000L)
            .setMinUpdateIntervalMillis(3000L)
            .build()
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        // Asks for the settings dialog to be shown to the user when a resolution is available.
        builder.setAlwaysShow(true)
        val task = LocationServices.getSettingsClient(requireContext()).checkLocationSettings(builder.build())
        task.addOnCompleteListener { completedTask ->
            try {
                // getResult rethrows an ApiException from the settings check, which moves control
                // to the catch below. On success the states are only logged.
                val response: LocationSettingsResponse = completedTask.getResult(ApiException::class.java)
                println("location>>>>>>> " + response.locationSettingsStates!!.isGpsPresent)
                if (response.locationSettingsStates!!.isGpsPresent) Log.d(TAG, "enableLocation: " + response.locationSettingsStates!!.isGpsPresent)
            } catch (e: ApiException) {
                when (e.statusCode) {
                    // Only RESOLUTION_REQUIRED is acted on: its resolution is launched through
                    // launcher, whose callback handles the user's answer. Other status codes are
                    // ignored.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        val resolution = e.status.resolution

                        val intentSenderRequest = IntentSenderRequest.Builder(resolution!!)
                            .build()
                        launcher.launch(intentSenderRequest)

                    } catch (ex: IntentSender.SendIntentException) {
                        Log.d(TAG,"enableLocation: " + ex.message)
                    }
                }
            }
        }
    }
    fun showAvailableDriversInMap() {
        // On every snapshot, all existing driver markers are removed first, then one car marker is
        // added per driver, rotated by its bearing and titled with its name. A null snapshot
        // leaves the map with no driver markers.
        availableDriverListener = FirebaseDriversService.getAvailableDrivers()
            .addSnapshotListener { snapshot, _ ->
                for (marker in driversMarkers)
                    marker.remove()

                if (snapshot != null) {
                    val drivers = snapshot.toObjects(FirebaseDriver::class.java)
                    Log.d(TAG, "showAvailableDriversInMap: " + drivers.size)
                    for (driver in drivers) {
                        driversMarkers.add(
                            googleMap.addMarker(
                                MarkerOptions()
                                    .position(LatLng(driver.lat, driver.lng))
                                    .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_car))
                                    .rotation(driver.bearing)
                                    .flat(false)
                                    .title(driver.name)
                            )!!
                        )
                    }
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here stops snapshot callbacks from drawing on the map after the view is gone.
        availableDriverListener?.remove()
    }

    companion object {
        private const val TAG = "HomeFragment"
    }
}
