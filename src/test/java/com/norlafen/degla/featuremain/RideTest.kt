/*
 * Plays a whole ride between the rider app and a local ApiServer. The driver app's side is written
 * by hand into the Firestore "drivers" collection and into the server's trips. setUp starts the
 * server, points the app at it, signs in, clears every driver document and grants the location and
 * notification permissions. Each test then adds the drivers it needs with putDriver. openBooking
 * launches MainActivity and gives the searching screen its pickup, end and stop, and bookAndAccept
 * completes the offer handshake so that later tests start from ride tracking. The scenario helpers
 * read views, destinations and the back stack inside onActivity and return them to the test.
 */
package com.norlafen.degla.featuremain

import android.Manifest
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.firebase.firestore.FirebaseFirestore
import com.norlafen.degla.R
import com.norlafen.degla.core.PrefsHelper
import com.norlafen.degla.core.Resource
import com.norlafen.degla.featuremain.domain.models.Address
import com.norlafen.degla.featuremain.domain.models.Destination
import com.norlafen.degla.featuremain.presentation.MainActivity
import com.norlafen.degla.featuremain.presentation.fragments.ride.RideViewModel
import com.norlafen.degla.featuremain.presentation.fragments.ride.home.HomeFragment
import com.norlafen.degla.featuremain.presentation.fragments.ride.tracking.RideTrackingFragment
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.ApiServer

/**
 * M5 booking from the destinations' hand-over, M6 ride tracking and M7 payment, with the driver app
 * played through Firestore and the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostGeocoder::class])
class RideTest {
    /**
     * A new server for each test, started in setUp and stopped in tearDown.
     */
    private lateinit var server: ApiServer
    /**
     * A getter, so each use asks Firestore for the collection again.
     */
    private val drivers get() = FirebaseFirestore.getInstance().collection("drivers")
    private lateinit var ride: RideViewModel // the ride graph's, as its screens share it

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        // Both properties are set before signIn and before any activity is launched.
        System.setProperty("degla.api.url", server.baseUrl())
        System.setProperty("degla.maps.key", "AIza-local") // the maps library takes only keys of Google's form
        signIn(server)
        // Deletes every driver document still in the collection, so only the drivers a test writes
        // can be offered trips.
        drivers.get().result.documents.forEach { drivers.document(it.id).delete() }
        // A user who let the app use location and notifications: the home map follows the trip too.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS
        )
    }

    @After
    fun tearDown() = server.stop()

    /** A free driver of category [cat] as the driver app writes it. */
    private fun putDriver(id: Int, lat: Double, lng: Double, cat: String = "1") = drivers.document("$id").set(
        mapOf("id" to "$id", "status" to 1, "hasTrip" to false, "active" to true, "cat" to cat, "closed" to 0,
            "indebt" to false, "lat" to lat, "lng" to lng, "accepted" to false, "refused" to false, "cancelled" to false)
    )

    /**
     * The document's snapshot as read at this moment; tests poll it through idleUntil to see the
     * app's writes.
     */
    private fun driver(id: Int) = drivers.document("$id").get().result

    /**
     * The current screen is the primary fragment of the nav host's child fragment manager. It is
     * read inside onActivity and then returned to the test.
     */
    private fun ActivityScenario<MainActivity>.screen(): Fragment {
        var f: Fragment? = null
        onActivity { f = it.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment }
        return f!!
    }

    /**
     * Null when the nav controller has no current destination.
     */
    private fun ActivityScenario<MainActivity>.destination(): Int? {
        var d: Int? = null
        onActivity { d = it.navController.currentDestination?.id }
        return d
    }

    /**
     * The cast to T is unchecked, and the !! fails the test when no view with that id exists.
     */
    private fun <T : View> ActivityScenario<MainActivity>.view(id: Int): T {
        var v: T? = null
        onActivity { v = it.findViewById(id) }
        return v!!
    }

    /**
     * getMapAsync answers through a callback, so the map is returned only after idling has let
     * that callback run.
     */
    private fun ActivityScenario<MainActivity>.map(): GoogleMap {
        var map: GoogleMap? = null
        (screen().childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        idleUntil("the map") { map != null }
        return map!!
    }

    /** What the destinations screen does on confirm: ask for categories, then hand over pickup, end and stops. */
    private fun openBooking(): ActivityScenario<MainActivity> {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        idle()
        // This block runs on the activity and follows the order the destinations screen uses:
        // categories first, then the hand-over.
        scenario.onActivity {
            // Keeps the home screen's view model as ride, so later checks can fetch the trip again
            // and read its state directly.
            ride = (it.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as HomeFragment).viewModel
            // Categories are requested before the navigation, so the searching screen can price
            // them once it shows.
            ride.getCats()
            it.navController.navigate(
                R.id.searchingForDriverFragment, bundleOf(
                    "src" to Address("", name = "Pickup", lat = 32.880, lng = 13.180),
                    "dest" to Address("", name = "End", lat = 32.900, lng = 13.220),
                    "destinations" to arrayListOf(Destination(32.890, 13.200, "Stop")),
                ), it.generalAnimationOptions
            )
        }
        val cats = scenario.view<RecyclerView>(R.id.cats_rv)
        // All three categories must be laid out before any test clicks one.
        idleUntil("the priced categories") { cats.childCount == 3 }
        return scenario
    }

    /**
     * Reads the price text of the i-th laid-out row only.
     */
    private fun RecyclerView.price(i: Int) = getChildAt(i).findViewById<TextView>(R.id.price_tv).text.toString()

    private fun ActivityScenario<MainActivity>.trackingScreens(): Int {
        var n = 0
        // Counts the tracking destinations on the back stack. Tests expect exactly one, so a
        // second entry means tracking was opened twice.
        onActivity { a -> n = a.navController.currentBackStack.value.count { it.destination.id == R.id.rideTrackingFragment } }
        return n
    }

    /**
     * Re-read from the server on each access, so after a refusal or a timeout it names the newer
     * trip.
     */
    private val trip get() = server.latestTrip(PrefsHelper.getUserId())

    /** Books the first category and plays driver [id] accepting the offer; returns once tracking shows. */
    private fun ActivityScenario<MainActivity>.bookAndAccept(id: Int): ApiServer.TripView {
        // The first category is chosen before send, because sending without one only shows a
        // toast.
        view<RecyclerView>(R.id.cats_rv).getChildAt(0).performClick()
        view<View>(R.id.send_tv).performClick()
        // The offer is out once the trip is pending on the server and the driver's document has
        // hasTrip set.
        idleUntil("the offer to driver $id") { trip?.state == "pending" && driver(id).get("hasTrip") == true }
        // Acceptance is played on both sides, on the server's trip and in the driver's document,
        // as the driver app would do it.
        server.acceptTrip(trip.id)
        drivers.document("$id").update(mapOf("accepted" to true))
        idleUntil("ride tracking") { destination() == R.id.rideTrackingFragment }
        // Waiting for the driver panel, not only the destination, means the tracking data has
        // loaded before the test goes on.
        idleUntil("the driver on the tracking screen") { tracking().driverInfoLayout.root.isShown }
        return trip
    }

    private fun ActivityScenario<MainActivity>.tracking() = (screen() as RideTrackingFragment).binding

    /**
     * Two decimals rounded half up, plus the currency: 12.345 becomes "12.35 LYD" and 20 becomes
     * "20.00 LYD".
     */
    private fun money(v: BigDecimal) = "${v.setScale(2, RoundingMode.HALF_UP)} LYD"

    @Test
    fun bookingOffersNearDriversInTurnUntilOneAccepts() {
        putDriver(4, 32.35, 15.05) // free, but in Misrata: out of the 5 km reach
        // Drivers 1 and 2 are both near the pickup at 32.880, 13.180. Driver 1 is the closer one,
        // and the first offer is expected to go to it.
        putDriver(1, 32.881, 13.181)
        putDriver(2, 32.885, 13.185)
        openBooking().use { scenario ->
            val map = scenario.map()
            assertEquals(3, map.markers().size) // pickup, stop, end
            // A single polyline for the whole route through the stop.
            assertEquals(1, map.polylines().size)
            val cats = scenario.view<RecyclerView>(R.id.cats_rv)
            // pickup -> stop -> end is about 4.4 km: the first distance tier of each category
            assertEquals(listOf("10.0 LYD", "15.0 LYD", "20.0 LYD"), (0..2).map { cats.price(it) })

            scenario.view<View>(R.id.send_tv).performClick()
            // Sending before a category is chosen only shows a toast; no trip is created on the
            // server.
            assertEquals("Please choose a category", ShadowToast.getTextOfLatestToast())
            assertTrue(server.latestTrip(PrefsHelper.getUserId()) == null)

            cats.getChildAt(0).performClick()
            scenario.view<View>(R.id.send_tv).performClick()
            idleUntil("a trip for driver 1") { server.latestTrip(PrefsHelper.getUserId()) != null }
            val first = server.latestTrip(PrefsHelper.getUserId())
            assertEquals(1, first.driverId)
            assertEquals(1, first.catId)
            assertEquals(1, first.stops)
            assertEquals(2, first.paymentMethod) // cash, the spinner's first entry
            // About 4.4 km with a tolerance of 0.2, so any distance from 4.2 to 4.6 passes.
            assertEquals(4.4f, first.distanceKm, 0.2f)
            assertTrue(scenario.view<View>(R.id.searching_card).isShown)
            idleUntil("the offer in driver 1's document") { driver(1).get("hasTrip") == true }

            // A refusal from driver 1 cancels its trip and resets its refused and hasTrip flags. A
            // new trip is then created for driver 2.
            drivers.document("1").update(mapOf("refused" to true))
            idleUntil("the offer to driver 2") { server.latestTrip(PrefsHelper.getUserId()).id != first.id }
            assertEquals("canceled", server.tripById(first.id).state)
            assertEquals(false, driver(1).get("refused"))
            assertEquals(false, driver(1).get("hasTrip"))
            val second = server.latestTrip(PrefsHelper.getUserId())
            assertEquals(2, second.driverId)
            assertEquals("pending", second.state)

            server.acceptTrip(second.id)
            drivers.document("2").update(mapOf("accepted" to true))
            idleUntil("ride tracking") { scenario.destination() == R.id.rideTrackingFragment }
            idle()
            // Tracking opens only once, even after two offers.
            assertEquals(1, scenario.trackingScreens())
        }
    }

    @Test
    fun unansweredOfferMovesOnAndLeavingCancels() {
        putDriver(1, 32.881, 13.181)
        putDriver(2, 32.885, 13.185)
        openBooking().use { scenario ->
            scenario.view<RecyclerView>(R.id.cats_rv).getChildAt(0).performClick()
            scenario.view<View>(R.id.send_tv).performClick()
            idleUntil("a trip for driver 1") { server.latestTrip(PrefsHelper.getUserId()) != null }
            val first = server.latestTrip(PrefsHelper.getUserId())
            // The screen is kept on while the search for a driver runs.
            scenario.onActivity { assertTrue(it.window.attributes.flags and FLAG_KEEP_SCREEN_ON != 0) }

            // Driver 1 doesn't answer: after 30 s the trip is cancelled and driver 2 gets the next one.
            val end = System.currentTimeMillis() + 40_000
            // Polls for at most 40 s, idling and sleeping 200 ms on each turn, until the latest
            // trip is no longer the first one.
            while (server.latestTrip(PrefsHelper.getUserId()).id == first.id && System.currentTimeMillis() < end) {
                idle(1)
                Thread.sleep(200)
            }
            assertEquals("canceled", server.tripById(first.id).state)
            // The timeout marks driver 1's document as cancelled and clears its hasTrip flag.
            assertEquals(true, driver(1).get("cancelled"))
            assertEquals(false, driver(1).get("hasTrip"))
            val second = server.latestTrip(PrefsHelper.getUserId())
            assertEquals(2, second.driverId)

            // Leaving the screen cancels the pending trip and frees its driver.
            scenario.view<View>(R.id.back_img2).performClick()
            idleUntil("the cancel") { server.tripById(second.id).state == "canceled" }
            assertEquals(R.id.homeFragment, scenario.destination())
            assertEquals(false, driver(2).get("hasTrip"))
            // The keep-screen-on flag is cleared once the search ends.
            scenario.onActivity { assertTrue(it.window.attributes.flags and FLAG_KEEP_SCREEN_ON == 0) }
        }
    }

    @Test
    fun trackingFollowsTheDriverToBillPaymentAndRating() {
        putDriver(1, 32.881, 13.181)
        openBooking().use { scenario ->
            val booked = scenario.bookAndAccept(1)
            val screen = scenario.tracking()
            assertEquals("Salem Ali", screen.driverInfoLayout.driverNameTv.text.toString())
            idleUntil("the route") { screen.distanceTv.text.isNotEmpty() }
            // The distance shown is the booked trip's distance with one decimal in English digits;
            // for example, 4.43 km is shown as "4.4 km".
            assertEquals(String.format(Locale.ENGLISH, "%.1f km", booked.distanceKm), screen.distanceTv.text.toString())
            assertTrue(screen.durationTv.text.endsWith(" mins"))
            val map = scenario.map()
            assertEquals(1, map.polylines().size)

            // The driver app moves the car.
            drivers.document("1").update(mapOf("lat" to 32.884, "lng" to 13.186))
            idle()
            // A marker counts as being at the new position when it is within 1e-6 degrees of it.
            assertTrue(map.markers().any { abs(it.position.latitude - 32.884) < 1e-6 && abs(it.position.longitude - 13.186) < 1e-6 })
            // Two positions in a row, the car still moving to the first: it ends at the newest.
            drivers.document("1").update(mapOf("lat" to 32.886, "lng" to 13.188))
            drivers.document("1").update(mapOf("lat" to 32.887, "lng" to 13.19))
            idle()
            assertTrue(map.markers().any { abs(it.position.latitude - 32.887) < 1e-6 && abs(it.position.longitude - 13.19) < 1e-6 })

            screen.driverInfoLayout.callCard.performClick()
            // The call card dials the driver's number by starting an activity with a tel: URI.
            assertEquals("tel:+218911000001", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)

            // Report: a reason is required.
            screen.driverInfoLayout.reportTv.performClick()
            // Sending with an empty reason sets the Required field error and sends nothing.
            screen.reportLayout.sendCard.performClick()
            assertEquals("Required field", screen.reportLayout.reasonEt.error)
            screen.reportLayout.reasonEt.setText("Drove too fast")
            screen.reportLayout.sendCard.performClick()
            idleUntil("the report's answer") { ShadowToast.getTextOfLatestToast() == "Reported" }
            // The server holds exactly the one reason typed, and the driver panel stays up after
            // the report.
            assertEquals(listOf("Drove too fast"), server.reportsForTrip(booked.id))
            assertTrue(screen.driverInfoLayout.root.isShown)

            // The driver finishes: the bill shows the served amounts.
            val finished = server.finishTrip(booked.id)
            drivers.document("1").update(mapOf("finished" to true))
            idleUntil("the bill") { screen.billLayout.root.isShown }
            assertEquals(money(finished.finalTotal), screen.billLayout.totalTv.text.toString())
            assertEquals(money(finished.price), screen.billLayout.tripCostTv.text.toString())
            // There is still exactly one tracking screen on the back stack.
            assertEquals(1, scenario.trackingScreens())

            // Paying from the bill marks the trip paid, clears the driver's hasTrip, hides the
            // bill and shows the rating form.
            screen.billLayout.payBtn.performClick()
            idleUntil("the rating form") { screen.rateLayout.root.isShown }
            assertTrue(server.tripById(booked.id).paid)
            assertEquals(false, driver(1).get("hasTrip"))
            assertFalse(screen.billLayout.root.isShown)

            screen.rateLayout.sendBtn.performClick()
            // Sending without a rating only shows a toast.
            assertEquals("Please choose a rating", ShadowToast.getTextOfLatestToast())
            screen.rateLayout.ratingBar.rating = 4f
            screen.rateLayout.sendBtn.performClick()
            idleUntil("the rating") { ShadowToast.getTextOfLatestToast() == "Rated" }
            // After the rating, the activity finishes and a new MainActivity is started.
            scenario.onActivity { assertTrue(it.isFinishing) }
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(MainActivity::class.java.name, next.component?.className)
        }
    }

    @Test
    fun cancellingOnEitherSideReturnsHome() {
        putDriver(1, 32.881, 13.181)
        putDriver(2, 32.885, 13.185)
        openBooking().use { scenario ->
            val first = scenario.bookAndAccept(1)
            scenario.tracking().driverInfoLayout.closeCard.performClick()
            idleUntil("home") { scenario.destination() == R.id.homeFragment }
            // The test idles once more after reaching home and checks again, so a late navigation
            // away from home would fail it.
            idle()
            assertEquals(R.id.homeFragment, scenario.destination())
            assertEquals("canceled", server.tripById(first.id).state)
            assertEquals(true, driver(1).get("cancelled"))
        }
        openBooking().use { scenario ->
            scenario.bookAndAccept(2)
            drivers.document("2").update(mapOf("cancelled" to true))
            idleUntil("home") { scenario.destination() == R.id.homeFragment }
            idle()
            assertEquals(R.id.homeFragment, scenario.destination())
        }
    }

    @Test
    fun paymentScreenAppliesCouponsAndPays() {
        putDriver(1, 32.881, 13.181)
        openBooking().use { scenario ->
            val booked = scenario.bookAndAccept(1)
            val finished = server.finishTrip(booked.id)
            drivers.document("1").update(mapOf("finished" to true))
            idleUntil("the bill") { scenario.tracking().billLayout.root.isShown }
            // The payment screen is opened directly from tracking once the bill shows.
            scenario.onActivity { it.navController.navigate(R.id.action_rideTrackingFragment_to_paymentFragment) }
            idle()
            val total = scenario.view<TextView>(R.id.total_tv)
            idleUntil("the bill on the payment screen") { total.isShown }
            assertEquals(money(finished.finalTotal), total.text.toString())
            // The trip fetched again under the bill: the spinner goes with the answer.
            scenario.onActivity { ride.fetchCurrentTrip() }
            idleUntil("the trip again") { ride.currentTrip.value is Resource.Success }
            idle(1)
            assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })

            val code = scenario.view<EditText>(R.id.discount_code_et)
            // The expired coupon is refused with the server's message, and the apply button stays
            // visible.
            code.setText("SUMMER20")
            scenario.view<View>(R.id.apply_tv).performClick()
            idleUntil("the coupon check") { ShadowToast.getTextOfLatestToast() == "This coupon has expired." }
            code.setText("WELCOME10")
            scenario.view<View>(R.id.apply_tv).performClick()
            // A valid coupon hides the apply button once it is accepted.
            idleUntil("the discount") { !scenario.view<View>(R.id.apply_tv).isShown }
            // WELCOME10 takes 10 percent off, so a final total of 20.00 becomes 18.00 LYD.
            val due = finished.finalTotal.multiply(BigDecimal("0.9"))
            assertEquals(money(due), total.text.toString())

            scenario.view<View>(R.id.pay_btn).performClick()
            // Paying without choosing a method only shows a toast.
            assertEquals("Please choose a payment method", ShadowToast.getTextOfLatestToast())
            val methods = scenario.view<RecyclerView>(R.id.payment_methods_rv)
            assertEquals(listOf("Cash", "Wallet", "Online"), (0..2).map { methods.getChildAt(it).findViewById<TextView>(R.id.method_tv).text.toString() })
            // The second row is Wallet.
            methods.getChildAt(1).performClick()
            scenario.view<View>(R.id.pay_btn).performClick()
            idleUntil("the payment") { ShadowToast.getTextOfLatestToast() == "Trip paid" }
            val paid = server.tripById(booked.id)
            assertTrue(paid.paid)
            // The server stores the wallet as method 0, while cash was stored as 2 in the first
            // test.
            assertEquals(0, paid.paymentMethod)
            assertEquals(money(due), money(paid.finalTotal))
            // The wallet pays from the balance of 50, so paying 18.00 leaves 32.00 LYD.
            assertEquals(money(BigDecimal(50).subtract(paid.finalTotal)), money(server.userByPhone("+218", "912345678").balance()))
        }
    }
}
