/*
 * Runs the screen for a trip in progress on a Google map. Once the map is ready, observeData
 * collects the shared ride view model's trip, cancel and rate flows, plus the payment and report
 * flows, and hands each to its handler. The click handlers in onEvents send cancel, pay, report
 * and rate requests back through those same view models. currentTrip, wayPoints and isPaid are the
 * state these pieces share, and setupDriverUI, addMarkers, calculateSrcDestDirections and
 * listenToDriverChanges draw from it. A Firestore listener on the driver's document moves the car
 * marker and reacts when the driver cancels or finishes; it is removed with the view.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.tracking

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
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
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.core.animateMarker
import com.norlafen.degla.core.bitmapDescriptorFromVector
import com.norlafen.degla.core.getCustomDate
import com.norlafen.degla.core.underline
import com.norlafen.degla.databinding.FragmentRideTrackingBinding
import com.norlafen.degla.featuremain.data.remote.FirebaseDriversService
import com.norlafen.degla.featuremain.domain.models.FirebaseDriver
import com.norlafen.degla.featuremain.domain.models.Trip
import com.norlafen.degla.featuremain.presentation.MainActivity
import com.norlafen.degla.featuremain.presentation.fragments.reportdriver.ReportDriverViewModel
import com.norlafen.degla.featuremain.presentation.fragments.ride.RideViewModel
import com.norlafen.degla.featuremain.presentation.fragments.ride.payment.PaymentViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The current trip: driver, route, live car position; cancel, call, chat, reviews and report while
 * it runs; the bill and its payment once the driver finishes, then the rating. Its pieces live
 * beside it in this package (trip handling, directions result, cancelled, paid, rated, reported).
 */
@AndroidEntryPoint(Fragment::class)
class RideTrackingFragment : Hilt_RideTrackingFragment(R.layout.fragment_ride_tracking) {
    /**
     * binding and parent are reassigned on every onViewCreated. The extension handlers beside this
     * class, such as rideTrackingCancelled, read parent and currentTrip directly.
     */
    lateinit var binding: FragmentRideTrackingBinding
    lateinit var parent: MainActivity

    // The ride graph's view model, shared with home, destinations and booking.
    private val rideGraphEntry = lazy(HiltNavGraphBackStackEntryProvider(this, R.id.ride_nav_graph))
    val rideViewModel: RideViewModel by createViewModelLazy(
        RideViewModel::class,
        HiltNavGraphViewModelStoreProvider(rideGraphEntry),
        HiltNavGraphCreationExtrasProvider(rideGraphEntry),
        HiltNavGraphFactoryProvider(this, rideGraphEntry)
    )

    // This screen's own view models.
    private val paymentOwner = lazy(LazyThreadSafetyMode.NONE, FragmentOwnerProducerWrapper(FragmentOwnerProvider(this)))
    private val paymentViewModel: PaymentViewModel by createViewModelLazy(
        PaymentViewModel::class,
        FragmentViewModelStoreProvider(paymentOwner),
        RideTrackingExtrasFallbackLambda(null, paymentOwner),
        FragmentFactoryProvider(this, paymentOwner)
    )
    private val reportOwner = lazy(LazyThreadSafetyMode.NONE, RideTrackingOwnerLambda(RideTrackingFragmentProvider(this)))
    private val reportDriverViewModel: ReportDriverViewModel by createViewModelLazy(
        ReportDriverViewModel::class,
        RideTrackingStoreLambda(reportOwner),
        RideTrackingExtrasLambda(null, reportOwner),
        RideTrackingFactoryLambda(this, reportOwner)
    )

    /**
     * Every click handler and drawing method reads this directly, so it has to be assigned before
     * any of them runs.
     */
    lateinit var currentTrip: Trip
    /**
     * setupDriverUI reads this for a finished trip: false shows the bill, true replaces it with
     * the rating form.
     */
    var isPaid = false
    /**
     * Stops between pickup and end, held in the Directions client's LatLng type. The same list
     * gives the route request its waypoints and addMarkers its stop pins.
     */
    val wayPoints: MutableList<com.google.maps.model.LatLng> = ArrayList()
    private lateinit var googleMap: GoogleMap
    private lateinit var mGeoApiContext: GeoApiContext
    /**
     * Holds only the latest route line; addPolyLinesToMap removes the old one before drawing.
     */
    private var polyline: Polyline? = null
    /**
     * Null until the first driver snapshot on the current map; that snapshot adds the car marker
     * and later ones move it.
     */
    private var driverMarker: Marker? = null
    /**
     * The driver-document registration that is active now, or null when none is.
     */
    private var driverListener: ListenerRegistration? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRideTrackingBinding.bind(view)
        parent = requireActivity() as MainActivity
        // A new view draws on a new map: the trip is shown again from scratch.
        wayPoints.clear()
        driverMarker = null
        // The key comes from the degla.maps.key system property. If degla.api.url is set,
        // everything from its first "/api/" onward is cut off and the rest becomes the Directions
        // base URL; a value without "/api/" is used whole.
        mGeoApiContext = GeoApiContext.Builder()
            .apiKey(System.getProperty("degla.maps.key", "YOUR_GOOGLE_MAPS_API_KEY"))
            .apply { System.getProperty("degla.api.url")?.let { baseUrlOverride(it.substringBefore("/api/")) } }
            .build()
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync { gMap ->
            googleMap = gMap
            observeData()
        }
        onEvents()
    }

    private fun observeData() {
        // Each flow gets its own coroutine tied to the view's lifecycle, so all five stop when the
        // view is destroyed. collectLatest cancels a handler that is still suspended when a newer
        // value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            rideViewModel.currentTrip.collectLatest { handleTripResource(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            rideViewModel.cancelTripFlow.collectLatest { rideTrackingCancelled(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            rideViewModel.rateFlow.collectLatest { rideTrackingRated(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            paymentViewModel.payFlow.collectLatest { rideTrackingPaid(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            reportDriverViewModel.reportFlow.collectLatest { rideTrackingReported(it) }
        }
    }

    private fun onEvents() {
        binding.menuImg.setOnClickListener {
            // The menu opens with the activity's shared animation options.
            parent.navController.navigate(R.id.menuFragment, null, parent.generalAnimationOptions)
        }
        with(binding.driverInfoLayout) {
            // The cancel result comes back on cancelTripFlow and is handled by
            // rideTrackingCancelled.
            closeCard.setOnClickListener { rideViewModel.cancelTrip(currentTrip.id) }
            callCard.setOnClickListener {
                // ACTION_DIAL only fills in the dialer. The country code (empty when null) and the
                // phone number are joined with nothing between them.
                startActivity(
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:${currentTrip.driverCountryCode.orEmpty()}${currentTrip.driverPhone}"))
                )
            }
            chatCard.setOnClickListener {
                // The chat screen gets the driver id as an Int together with the joined driver
                // name.
                parent.navController.navigate(
                    R.id.chatRoomFragment,
                    bundleOf("driver_id" to currentTrip.driverId!!.toInt(), "driver_name" to driverName())
                )
            }
            ratingTv.setOnClickListener {
                parent.navController.navigate(R.id.reviewsFragment, bundleOf("driver_id" to currentTrip.driverId!!.toInt()))
            }
            reportTv.setOnClickListener {
                // The report form takes the info card's place, and its own close button swaps them
                // back.
                binding.driverInfoLayout.root.visibility = View.GONE
                binding.reportLayout.root.visibility = View.VISIBLE
            }
        }
        with(binding.reportLayout) {
            closeCard.setOnClickListener {
                root.visibility = View.GONE
                binding.driverInfoLayout.root.visibility = View.VISIBLE
            }
            sendCard.setOnClickListener {
                // A reason that is empty or only spaces marks the field with an error and sends
                // nothing.
                if (reasonEt.text.isNullOrBlank()) {
                    reasonEt.error = getString(R.string.required_field)
                } else {
                    reportDriverViewModel.reportDriver(currentTrip.id, reasonEt.text.toString())
                }
            }
        }
        binding.billLayout.payBtn.setOnClickListener {
            // Paid with the method chosen when booking.
            paymentViewModel.payTripPrice(currentTrip.id, currentTrip.paymentMethod ?: 2, "")
        }
        with(binding.rateLayout) {
            sendBtn.setOnClickListener {
                // A rating of 0 means no star was chosen, so the request is not sent and a toast
                // asks for one.
                if (ratingBar.rating == 0f) {
                    ToastUtils.showToast(requireContext(), getString(R.string.please_choose_rating))
                } else {
                    rideViewModel.rateDriver(currentTrip.driverId!!.toInt(), ratingBar.rating, noteEt.text.toString())
                }
            }
        }
    }

    /**
     * Null parts are dropped before joining, so a driver with only a first name shows no trailing
     * space.
     */
    private fun driverName() = listOfNotNull(currentTrip.driverFirstName, currentTrip.driverLastName).joinToString(" ")

    /**
     * Coil loads the image asynchronously through its shared loader; if the load fails, the view
     * shows the logo1 drawable.
     */
    private fun ImageView.load(url: String?) {
        Coil.imageLoader(context).enqueue(
            ImageRequest.Builder(context).data(url).error(R.drawable.logo1).target(this).build()
        )
    }

    /** Driver and car on the info card and the report form; the bill once the trip is finished and unpaid. */
    fun setupDriverUI() {
        val trip = currentTrip
        with(binding.driverInfoLayout) {
            driverImg.load(trip.driverImage)
            // The car details' image is preferred, and the trip's image is used when it is null.
            carImg.load(trip.carDetails.catImage ?: trip.catImage)
            driverNameTv.text = driverName()
            ratingTv.text = trip.driverRate?.toString()
            // The brand and the car name are joined with a space, and a null part is skipped; the
            // category and plate below are joined with " - ".
            carNameTv.text = listOfNotNull(trip.carDetails.brand, trip.carDetails.car).joinToString(" ")
            carSubcatAndNumberTv.text = listOfNotNull(trip.cat, trip.carDetails.carNumber).joinToString(" - ")
            colorTv.text = trip.carDetails.color
            reportTv.text = getString(R.string.report_driver)
            reportTv.underline()
        }
        with(binding.reportLayout) {
            driverImg.load(trip.driverImage)
            driverNameTv.text = driverName()
            ratingTv.text = trip.driverRate?.toString()
        }
        // A finished trip hides both the info card and the report form, whichever was open.
        if (trip.finished == 1) {
            binding.driverInfoLayout.root.visibility = View.GONE
            binding.reportLayout.root.visibility = View.GONE
            binding.billLayout.root.visibility = if (isPaid) View.GONE else View.VISIBLE
            binding.rateLayout.root.visibility = if (isPaid) View.VISIBLE else View.GONE
            showBill(trip)
        } else if (binding.reportLayout.root.visibility != View.VISIBLE) {
            binding.driverInfoLayout.root.visibility = View.VISIBLE
        }
    }

    /**
     * Amounts are rounded half-up to two places before the currency string is added: 12.345 shows
     * as 12.35 and 7 as 7.00.
     */
    private fun money(value: BigDecimal?) = "${value?.setScale(2, RoundingMode.HALF_UP)} ${getString(R.string.currency)}"

    private fun showBill(trip: Trip) = with(binding.billLayout) {
        dateTv.text = trip.createdAt.getCustomDate("yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")
        tripNumTv.text = "${getString(R.string.trip_number)} #${trip.id}"
        tripCostTv.text = money(trip.price)
        // signum tests for zero at any scale, so 0.00 hides the stops-fee rows just as 0 does.
        val stops = trip.additionalCost != null && trip.additionalCost.signum() != 0
        destinationsFeesLabelTv.visibility = if (stops) View.VISIBLE else View.GONE
        destinationsFeesTv.visibility = if (stops) View.VISIBLE else View.GONE
        destinationsFeesTv.text = money(trip.additionalCost)
        taxTv.text = money(trip.tax)
        discountTv.text = money(trip.discount)
        discountCl.visibility = if (trip.discount != null && trip.discount.signum() != 0) View.VISIBLE else View.GONE
        // What the wallet already covered is shown apart, and only the rest is due.
        val fromWallet = trip.finalTotal.subtract(trip.theRest)
        // With finalTotal 50.00 and theRest 30.00, the wallet covered 20.00, so the wallet row
        // shows 20.00 and the total shows 30.00. When theRest equals or exceeds finalTotal, the
        // row hides and the total is finalTotal.
        walletLabelTv.visibility = if (fromWallet.signum() > 0) View.VISIBLE else View.GONE
        walletTv.visibility = walletLabelTv.visibility
        walletTv.text = money(fromWallet)
        totalTv.text = money(if (fromWallet.signum() > 0) trip.theRest else trip.finalTotal)
    }

    /** Pickup, each stop and the end, on top of the route. */
    fun addMarkers() {
        // Pickup uses its own icon; each stop and the end share the destination pin.
        googleMap.addMarker(
            MarkerOptions().position(LatLng(currentTrip.srcLat, currentTrip.srcLng))
                .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_src_gps2))
        )
        for (point in wayPoints) {
            googleMap.addMarker(
                MarkerOptions().position(LatLng(point.lat, point.lng))
                    .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_dest_pin))
            )
        }
        googleMap.addMarker(
            MarkerOptions().position(LatLng(currentTrip.destLat, currentTrip.destLng))
                .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_dest_pin))
        )
    }

    /** The route pickup -> stops -> end; its distance, time and line are shown by showDirectionsResult. */
    fun calculateSrcDestDirections() {
        // setCallback sends the request asynchronously. Pickup is the origin, each stop is a
        // waypoint in list order, and the end is the destination.
        DirectionsApiRequest(mGeoApiContext)
            .origin(com.google.maps.model.LatLng(currentTrip.srcLat, currentTrip.srcLng))
            .waypoints(*wayPoints.toTypedArray())
            .destination(com.google.maps.model.LatLng(currentTrip.destLat, currentTrip.destLng))
            .setCallback(object : PendingResult.Callback<DirectionsResult> {
                override fun onResult(result: DirectionsResult) {
                    // Distances in meters and durations in seconds are summed over every leg of
                    // the first route: legs of 1200 m and 800 m give 2000 m. The totals go to
                    // showDirectionsResult as mutable holders.
                    val distanceSum = Ref.FloatRef()
                    val durationSum = Ref.FloatRef()
                    for (leg in result.routes[0].legs) {
                        distanceSum.element += leg.distance.inMeters.toFloat()
                        durationSum.element += leg.duration.inSeconds.toFloat()
                    }
                    // lifecycleScope runs the follow-up on the main thread, where the map and the
                    // views can be touched.
                    lifecycleScope.launch { showDirectionsResult(result, distanceSum, durationSum) }
                }

                override fun onFailure(e: Throwable) {
                    lifecycleScope.launch { showFailureToast(e) }
                }
            })
    }

    fun addPolyLinesToMap(result: DirectionsResult, colorID: Int) {
        // An empty result leaves the current route line in place.
        if (result.routes.isEmpty()) return
        // The first route's encoded overview path is decoded into Directions points, then
        // converted to map LatLngs.
        val path = PolylineEncoding.decode(result.routes[0].overviewPolyline.encodedPath).map { LatLng(it.lat, it.lng) }
        polyline?.remove()
        polyline = googleMap.addPolyline(PolylineOptions().addAll(path))
        polyline!!.color = ContextCompat.getColor(requireContext(), colorID)
    }

    fun animateCameraWithBounds(src: LatLng, dest: LatLng) {
        val bounds = LatLngBounds.Builder().include(src).include(dest).build()
        // Both points are fitted into the screen width and the map's height, with 20% of that
        // height as padding: a 1000 px map gets 200 px.
        val height = binding.map.height
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngBounds(bounds, resources.displayMetrics.widthPixels, height, (height * 0.2).toInt())
        )
    }

    /**
     * The driver's document: its position moves the car; "cancelled" (the driver gave up the trip)
     * returns home; "finished" fetches the trip again so that its bill shows.
     */
    fun listenToDriverChanges() {
        // Any earlier registration is removed first, so repeated calls never leave two listeners
        // moving the same marker.
        driverListener?.remove()
        driverListener = FirebaseDriversService.listenToDriverChanges(currentTrip.driverId.toString())
            .addSnapshotListener { value, _ ->
                val driver = value?.toObject(FirebaseDriver::class.java) ?: return@addSnapshotListener
                val position = LatLng(driver.lat, driver.lng)
                if (driverMarker == null) {
                    driverMarker = googleMap.addMarker(
                        MarkerOptions().position(position).flat(true)
                            .icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_car))
                    )
                } else {
                    animateMarker(position, driverMarker)
                }
                // Both the cancelled and the finished case stop the listener before acting, so
                // later snapshots carrying the same flag do nothing more.
                if (driver.cancelled) {
                    driverListener?.remove()
                    rideViewModel.removeCurrentTrip()
                    parent.navController.popBackStack(R.id.homeFragment, false)
                } else if (driver.finished) {
                    driverListener?.remove()
                    rideViewModel.fetchCurrentTrip()
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the listener with the view stops snapshots from touching the old binding and
        // map; setting it to null lets the next listenToDriverChanges start clean.
        driverListener?.remove()
        driverListener = null
    }
}
