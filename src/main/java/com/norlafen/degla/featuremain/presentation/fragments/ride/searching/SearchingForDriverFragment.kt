/*
 * Lets a rider pick a category for a trip from a source through optional stops to a destination,
 * then offers that trip to nearby available drivers one at a time until one accepts. When the map
 * is ready it places markers, asks the Directions API for the route through every stop, sums the
 * legs' distance and duration, and shows the categories with that distance beside the drawn route.
 * Sending starts a Firestore query for available drivers in the chosen category; the first one
 * within 5 km gets a trip created through RideViewModel, a 30 s timer and a listener on its
 * document. A refusal or timeout adds the driver to refusers and searches again, going offline
 * only searches again, and acceptance fetches the current trip and opens tracking. The fields
 * below are shared state read and written by all these callbacks.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.searching

import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.firestore.ListenerRegistration
import com.google.maps.DirectionsApiRequest
import com.google.maps.GeoApiContext
import com.google.maps.PendingResult
import com.google.maps.internal.PolylineEncoding
import com.google.maps.model.DirectionsResult
import com.norlafen.degla.R
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.core.bitmapDescriptorFromVector
import com.norlafen.degla.databinding.FragmentSearchingForDriverBinding
import com.norlafen.degla.featuremain.data.remote.FirebaseDriversService
import com.norlafen.degla.featuremain.domain.models.Address
import com.norlafen.degla.featuremain.domain.models.Cat
import com.norlafen.degla.featuremain.domain.models.Destination
import com.norlafen.degla.featuremain.domain.models.FirebaseDriver
import com.norlafen.degla.featuremain.domain.models.Trip
import com.norlafen.degla.featuremain.domain.models.TripBody
import com.norlafen.degla.featuremain.presentation.MainActivity
import com.norlafen.degla.featuremain.presentation.adapters.CatsAdapter
import com.norlafen.degla.featuremain.presentation.fragments.ride.RideViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(Fragment::class)
class SearchingForDriverFragment :
    Hilt_SearchingForDriverFragment(R.layout.fragment_searching_for_driver),
    CatsAdapter.OnEvents {
    private lateinit var binding: FragmentSearchingForDriverBinding
    private lateinit var googleMap: GoogleMap
    /**
     * Scoped to ride_nav_graph, so the same RideViewModel instance serves every fragment inside
     * that graph.
     */
    private val viewModel: RideViewModel by hiltNavGraphViewModels(R.id.ride_nav_graph)
    private lateinit var parent: MainActivity
    /**
     * Source and destination markers are kept so addMarkers can remove them before adding new
     * ones.
     */
    private var srcMarker: Marker? = null
    private var destMarker: Marker? = null
    private var destAddress: Address? = null
    private var srcAddress: Address? = null
    /**
     * Extra stops between source and destination; they become both pins and Directions waypoints.
     */
    private var destinations: List<Destination>? = null
    private val adapter: CatsAdapter by lazy {
        CatsAdapter(this)
    }
    /**
     * Last category list that loaded successfully; it is resubmitted to the adapter after each
     * directions answer.
     */
    private var cats: List<Cat> = emptyList()
    /**
     * Built once per fragment instance, so it outlives view recreation, and shut down in
     * onDestroy.
     */
    private lateinit var mGeoApiContext: GeoApiContext
    private var polyline: Polyline? = null
    /**
     * Null until a category is tapped; send refuses to search while it is null, and TripBody turns
     * it back into an Int.
     */
    private var catId: String? = null
    /**
     * Route totals in metres and seconds; zero means the sums have not been taken yet, which the
     * directions guard relies on.
     */
    private var distanceSum = 0f
    private var durationSum = 0f
    /**
     * Filled by addMarkers, which runs before the first directions request, so that request
     * includes the stops in their given order.
     */
    private val wayPoints: MutableList<com.google.maps.model.LatLng> = ArrayList()

    /**
     * Ids of drivers that refused or timed out; every later search skips them, and nothing here
     * ever clears the list.
     */
    private val refusers: MutableList<String> = ArrayList()
    /**
     * Cleared on each search snapshot and given at most the one matching driver, so index 0 is the
     * driver currently offered the trip.
     */
    private val nearbyDrivers: MutableList<FirebaseDriver> = mutableListOf()
    /**
     * Non-null while an offer is waiting for an answer; startTimer will not schedule a second one
     * while it is set.
     */
    private var timer : Timer?= null

    companion object {
        private const val TAG = "SearchingForDriver"
    }

    /**
     * Keeps the screen on during the search and reads the addresses and stops from the arguments;
     * requireArguments throws when there are none.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding = FragmentSearchingForDriverBinding.inflate(inflater)
        parent = requireActivity() as MainActivity
        srcAddress = requireArguments().getSerializable("src") as Address
        destAddress = requireArguments().getSerializable("dest") as Address
        destinations = requireArguments().getSerializable("destinations") as List<Destination>

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Directions client takes its key from the degla.maps.key property, with a default; if
        // degla.api.url is set, only the part before "/api/" becomes the base URL, so "X/api/v1"
        // gives "X".
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        if (!::mGeoApiContext.isInitialized) {
            mGeoApiContext = GeoApiContext.Builder()
                .apiKey(System.getProperty("degla.maps.key", "YOUR_GOOGLE_MAPS_API_KEY"))
                .apply { System.getProperty("degla.api.url")?.let { baseUrlOverride(it.substringBefore("/api/")) } }
                .build()
        }
        mapFragment?.getMapAsync { gMap ->
            googleMap = gMap
            // Order matters: markers fill wayPoints before the directions request reads them, and
            // the collectors start only after googleMap is set.
            initCatsAdapter()
            addMarkers()
            calculateSrcDestDirections()
            val src = LatLng(srcAddress!!.lat, srcAddress!!.lng)
            val dest = LatLng(destAddress!!.lat, destAddress!!.lng)
            animateCameraWithBounds(src, dest)
            observeData()
            onEvents()
        }
    }

    /**
     * On return from another screen after acceptance, the accepted steps are repeated so the trip
     * is fetched again and navigation can happen; driverChangesListener is always set by then,
     * because only its callback sets isTripAccepted.
     */
    override fun onResume() {
        super.onResume()
        if (isTripAccepted)
        {
            stopTimer()
            viewModel.fetchCurrentTrip()
            driverChangesListener.remove()
        }
    }

    private fun initCatsAdapter() {
        binding.catsRv.adapter = adapter
    }

    /**
     * Stop markers are not stored, so only source and destination are replaced on a repeat call;
     * wayPoints is cleared first so stops are never listed twice.
     */
    private fun addMarkers() {
        srcMarker?.remove()
        srcMarker = googleMap.addMarker(
            MarkerOptions()
                .position(LatLng(srcAddress!!.lat, srcAddress!!.lng))
                .flat(false)
                .draggable(false)
                .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_src_gps2))
        )!!
        wayPoints.clear()
        destinations!!.let { points ->
            for (point in points) {
                wayPoints.add(com.google.maps.model.LatLng(point.lat, point.lng))
                googleMap.addMarker(
                    MarkerOptions()
                        .position(LatLng(point.lat, point.lng))
                        .flat(false)
                        .draggable(false)
                        .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_dest_pin))
                )!!
            }
        }
        destMarker?.remove()
        destMarker = googleMap.addMarker(
            MarkerOptions()
                .position(LatLng(destAddress!!.lat, destAddress!!.lng))
                .flat(false)
                .draggable(false)
                .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_dest_pin))
        )!!
    }

    private fun onEvents() {
        // Sending switches the screen to the searching state through searchForDrivers; there is no
        // search without a category.
        binding.sendTv.setOnClickListener {
            if (catId == null) {
                ToastUtils.showToast(
                    requireContext(), getString(R.string.please_choose_category)
                )
            } else {
                searchForDrivers()
            }
        }
        binding.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }
        binding.backImg2.setOnClickListener {
            parent.navController.popBackStack()
        }
    }

    /**
     * Starts three collectors: categories, the created trip, and the current trip.
     */
    private fun observeData() {
        lifecycleScope.launch {
            viewModel.catsFlow.collectLatest {
                when (it) {
                    is Resource.Error -> {
                        ToastUtils.showToast(
                            requireContext(),
                            it.message.toString()
                        )
                    }
                    is Resource.Loading -> {
                        binding.progress.visibility = View.VISIBLE
                    }
                    is Resource.Success -> {
                        // Requesting directions again is what delivers the list and distance to
                        // the adapter; the sums guard keeps the totals from being added twice.
                        cats = it.data!!
                        calculateSrcDestDirections()
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.addTripFlow.collectLatest {
                when (it) {
                    is Resource.Error -> {
                        ToastUtils.showToast(
                            requireContext(),
                            it.message.toString()
                        )
                    }
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        // The created trip goes to the driver at index 0, whose document gets
                        // hasTrip = true and is then watched for status, refusal or acceptance,
                        // checked in that order.
                        pendingTripId = it.data!!.id
                        startTimer(nearbyDrivers[0].id, pendingTripId!!)
                        val data: MutableMap<String, Any?> = HashMap()
                        data["hasTrip"] = true
                        FirebaseDriversService.updateDriverDocument(nearbyDrivers[0].id, data)
                        driverChangesListener = FirebaseDriversService.listenToDriverChanges(nearbyDrivers[0].id)
                            .addSnapshotListener { value, error ->
                                if (value != null) {
                                    val driver = value.toObject(FirebaseDriver::class.java)!!
                                    Log.d(TAG, "observeData: $driver")
                                    // Status 0 means the driver went offline: the flag is cleared
                                    // and a new search starts, but the driver is not added to
                                    // refusers.
                                    if (driver.status == 0){
                                        driverChangesListener.remove()
                                        val data: MutableMap<String, Any?> = HashMap()
                                        data["hasTrip"] = false
                                        FirebaseDriversService.updateDriverDocument(driver.id, data)
                                        searchForDrivers()
                                        stopTimer()
                                        return@addSnapshotListener
                                    }
                                    if (driver.refused == true){
                                        refusers.add(driver.id)
                                        // The refused trip is cancelled too, like a timed-out one.
                                        viewModel.cancelTrip(pendingTripId!!)
                                        val data: MutableMap<String, Any?> = HashMap()
                                        // Both flags are reset so the driver's document is ready
                                        // for a later offer.
                                        data["refused"] = false
                                        data["hasTrip"] = false
                                        FirebaseDriversService.updateDriverDocument(driver.id, data)
                                        driverChangesListener.remove()
                                        searchForDrivers()
                                        stopTimer()
                                        return@addSnapshotListener
                                    }
                                    if (driver.accepted == true){
                                        // Setting isTripAccepted stops onDestroyView from
                                        // cancelling the trip and lets onResume repeat these
                                        // steps.
                                        isTripAccepted = true
                                        stopTimer()
                                        viewModel.fetchCurrentTrip()
                                        driverChangesListener.remove()
                                    }
                                }
                            }
                    }
                }
            }
        }
            viewLifecycleOwner.lifecycleScope.launch {
                // Every emission hides the loading view, but navigation happens only for a Success
                // that carries a trip.
                viewModel.currentTrip.collectLatest {
                    parent.hideLoading()
                    if (it is Resource.Success) {
                        currentTrip = it.data
                        if (currentTrip != null) {
                            parent.navController.navigate(R.id.rideTrackingFragment)
                        }
                    }
                }
            }
    }

    /**
     * Asks asynchronously for routes from source through the stops to destination; alternatives
     * are requested, yet only routes[0] is used for totals and the line.
     */
    private fun calculateSrcDestDirections() {
        val directions = DirectionsApiRequest(mGeoApiContext)
        directions.alternatives(true)
        directions.origin(
            com.google.maps.model.LatLng(
                srcAddress!!.lat, srcAddress!!.lng
            )
        )
        directions.waypoints(*wayPoints.toTypedArray())
        directions.destination(
            com.google.maps.model.LatLng(
                destAddress!!.lat, destAddress!!.lng
            )
        ).setCallback(object : PendingResult.Callback<DirectionsResult> {
            override fun onResult(result: DirectionsResult) {
                Log.d(TAG, "onResult: routes: " + result.routes.contentToString())
                Log.d(TAG, "onResult: duration: " + result.routes[0].legs[0].duration)
                Log.d(TAG, "onResult: distance: " + result.routes[0].legs[0].distance)
                Log.d(TAG, "onResult: geocodedWayPoints: " + result.geocodedWaypoints[0])

                // This runs twice, from the map callback and again when categories load. The guard
                // keeps the sums from doubling. For example, legs of 600 s/2000 m and 900 s/3350 m
                // give 1500 s and 5350 m. Both answers may arrive at once on the client's threads,
                // so the check and the sums run under one lock.
                synchronized(this@SearchingForDriverFragment) {
                if (durationSum == 0f) {
                    for (leg in result.routes[0].legs) {
                        durationSum += leg.duration.inSeconds.toFloat()
                        distanceSum += leg.distance.inMeters.toFloat()
                        Log.d(
                            TAG,
                            "onResult: distanceSum = " + distanceSum / 1000
                        )
                    }
                }
                }
                Log.d(
                    TAG, "onResult: Duration = " + TimeUnit.SECONDS.toMinutes(durationSum.toLong())
                )
                Log.d(TAG, "onResult: Distance = " + distanceSum / 1000)

                // The answer comes on the client's threads, so adapter, progress and map changes
                // move to the main thread.
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        adapter.setDistance(distanceSum / 1000)
                        adapter.submitList(cats)
                        binding.progress.visibility = View.GONE
                        addPolyLinesToMap(result, R.color.blue)
                    }
                }
            }

            // A failed request hides loading and shows the error message, leaving the totals at
            // zero.
            override fun onFailure(e: Throwable) {
                Log.d(TAG, "onFailure: " + e.message)
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        parent.hideLoading()
                        ToastUtils.showToast(requireContext(), e.message.toString())
                    }
                }
            }
        })
    }

    /**
     * Decodes the overview polyline of the first route, converts each point to the map SDK's
     * LatLng, and replaces any line drawn before.
     */
    private fun addPolyLinesToMap(result: DirectionsResult, colorID: Int) {
        Log.d(TAG, "run: result routes: " + result.routes.size)
        if (result.routes.size > 0) {
            val route = result.routes[0]
            Log.d(TAG, "run: leg: " + route.legs[0])
            val decodedPath: List<com.google.maps.model.LatLng> =
                PolylineEncoding.decode(route.overviewPolyline.encodedPath)
            val newDecodedPath: MutableList<LatLng> = ArrayList()
            for (latLng in decodedPath) {
                newDecodedPath.add(
                    LatLng(latLng.lat, latLng.lng)
                )
            }
            polyline?.remove()
            polyline = googleMap.addPolyline(PolylineOptions().addAll(newDecodedPath))
            polyline!!.color = ContextCompat.getColor(requireContext(), colorID)
            polyline!!.isClickable = true
        }
    }

    /**
     * Only source and destination go into the bounds, so stops may lie outside the view; for a map
     * 1000 px high the padding is 200 px.
     */
    private fun animateCameraWithBounds(src: LatLng, dest: LatLng) {
        val builder = LatLngBounds.Builder()
        builder.include(src)
        builder.include(dest)
        val width = resources.displayMetrics.widthPixels
        val height = binding.map.height
        val padding = (height * 0.2).toInt() //Padding between the markers and the borders of the screen
        // Width and height are passed explicitly, so the camera move does not depend on the map
        // view having finished layout.
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                builder.build(),
                width,
                height,
                padding
            )
        )
    }


    /**
     * Schedules a single run after 30000 ms on the Timer's own thread; it does nothing when no
     * driver was matched or a timer is already running.
     */
    private fun startTimer(driverToRefuseId : String, trip: Int) {
        if (nearbyDrivers.isNotEmpty() && timer == null){
            timer = Timer()
            timer?.schedule(object :TimerTask(){
                override fun run() {
                    if (::driverChangesListener.isInitialized) {
                        driverChangesListener.remove()
                    }
                    // On timeout the trip is cancelled through the view model and the driver's
                    // document is marked cancelled before the next search.
                    viewModel.cancelTrip(trip)
                    cancelTrip(driverToRefuseId)
                    // The list and the views belong to the main thread, where the search reads them.
                    lifecycleScope.launch(Dispatchers.Main) {
                        refusers.add(driverToRefuseId)
                        searchForDrivers()
                    }
                }
            }, 30000)
        }
    }

    /**
     * A cancelled Timer cannot be scheduled again, so the field is cleared and startTimer can
     * create a new one.
     */
    private fun stopTimer(){
        timer?.cancel()
        timer = null
    }

    /**
     * Tells the offered driver the trip is withdrawn by setting hasTrip false and cancelled true,
     * and stops any pending timeout.
     */
    private fun cancelTrip(driverToRefuseId: String) {
        val data: MutableMap<String, Any?> = HashMap()
        data["hasTrip"] = false
        data["cancelled"] = true
        FirebaseDriversService.updateDriverDocument(driverToRefuseId, data)
        stopTimer()
    }
    private var currentTrip: Trip? = null
    private lateinit var driverChangesListener: ListenerRegistration
    /**
     * Hides the category and send cards, then listens to available drivers of catId; each snapshot
     * rebuilds nearbyDrivers from non-refusers within 5000 m of the source.
     */
    private fun searchForDrivers() {
        binding.searchingLayout.root.visibility = View.VISIBLE
        binding.searchingCard.visibility = View.VISIBLE
        binding.catsCard.visibility = View.GONE
        binding.sendCard.visibility = View.GONE
        val user = Location("UserLoc")
        user.latitude = srcAddress!!.lat
        user.longitude = srcAddress!!.lng
        // If no driver is in range, the listener stays registered and the next snapshot tries
        // again.
        availableDriverListener = FirebaseDriversService.getAvailableDrivers(catId)
            .addSnapshotListener { value, error ->
                if (value != null) {
                    nearbyDrivers.clear()
                    for (driver in value.toObjects(FirebaseDriver::class.java)) {
                        if (!refusers.contains(driver.id)) {
                            val driverLoc = Location("DriverLoc")
                            driverLoc.latitude = driver.lat
                            driverLoc.longitude = driver.lng
                            // distanceTo returns metres: a driver 4200 m away is offered the trip,
                            // one 5100 m away is skipped.
                            if (user.distanceTo(driverLoc) <= 5000f) {
                                nearbyDrivers.add(driver)
                                val body = TripBody(
                                    srcLat = srcAddress!!.lat,
                                    srcLng = srcAddress!!.lng,
                                    srcAddress = srcAddress!!.name,
                                    destLat = destAddress!!.lat,
                                    destLng = destAddress!!.lng,
                                    destAddress = destAddress!!.name,
                                    catId = catId?.toInt(),
                                    driverId = nearbyDrivers[0].id.toInt(),
                                    distance = distanceSum / 1000,
                                    duration = TimeUnit.SECONDS.toMinutes(durationSum.toLong()).toFloat(),
                                    additionalDestinations = destinations!!,
                                    paymentMethod = if (binding.paymentMethodsSp.selectedItemPosition == 0) 2 else 1
                                )
                                viewModel.addTrip(body)
                                // The search stops at the first match; a new one begins only after
                                // refusal, going offline or timeout.
                                availableDriverListener.remove()
                                return@addSnapshotListener
                            }
                        }
                    }
                    Log.d(TAG, "searchForDrivers: $nearbyDrivers")
                }
            }
    }


    /**
     * Set only by the accept branch of the driver listener; it decides whether leaving the screen
     * cancels the offer.
     */
    private var isTripAccepted = false
    /**
     * Id of the trip created for the current offer; refusal and leaving the screen cancel it
     * through the view model.
     */
    private var pendingTripId : Int? = null
    private lateinit var availableDriverListener: ListenerRegistration

    /**
     * The id is kept as a String and parsed back to Int when the trip body is built.
     */
    override fun onCatSelectedListener(cat: Cat) {
        catId = cat.id.toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The screen may sleep again once the search is left.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // An offer still open when the view goes away is withdrawn from the driver's document and,
        // if the trip was already created, cancelled as well.
        if (nearbyDrivers.isNotEmpty() && !isTripAccepted) {
            cancelTrip(nearbyDrivers[0].id)
            if (pendingTripId != null)
                viewModel.cancelTrip(pendingTripId!!)
        }
        if (::availableDriverListener.isInitialized) {
            availableDriverListener.remove()
        }
        // The offered driver's document is not followed after leaving either: a later change there
        // (going offline) would otherwise start a new search for a screen that is gone.
        if (::driverChangesListener.isInitialized) driverChangesListener.remove()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The directions client's threads end with the screen that made it.
        if (::mGeoApiContext.isInitialized) mGeoApiContext.shutdown()
    }
}
