package com.norlafen.degla.featuremain

import android.view.View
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
import com.norlafen.degla.featuremain.domain.models.Address
import com.norlafen.degla.featuremain.domain.models.Destination
import com.norlafen.degla.featuremain.presentation.MainActivity
import com.norlafen.degla.featuremain.presentation.fragments.ride.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.ApiServer

/** M5 booking from the destinations' hand-over, with the driver app played through Firestore and the server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostGeocoder::class])
class RideTest {
    private lateinit var server: ApiServer
    private val drivers get() = FirebaseFirestore.getInstance().collection("drivers")

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        System.setProperty("degla.api.url", server.baseUrl())
        System.setProperty("degla.maps.key", "AIza-local") // the maps library takes only keys of Google's form
        signIn(server)
        drivers.get().result.documents.forEach { drivers.document(it.id).delete() }
    }

    @After
    fun tearDown() = server.stop()

    /** A free driver of category [cat] as the driver app writes it. */
    private fun putDriver(id: Int, lat: Double, lng: Double, cat: String = "1") = drivers.document("$id").set(
        mapOf("id" to "$id", "status" to 1, "hasTrip" to false, "active" to true, "cat" to cat, "closed" to 0,
            "indebt" to false, "lat" to lat, "lng" to lng, "accepted" to false, "refused" to false, "cancelled" to false)
    )

    private fun driver(id: Int) = drivers.document("$id").get().result

    private fun ActivityScenario<MainActivity>.screen(): Fragment {
        var f: Fragment? = null
        onActivity { f = it.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment }
        return f!!
    }

    private fun ActivityScenario<MainActivity>.destination(): Int? {
        var d: Int? = null
        onActivity { d = it.navController.currentDestination?.id }
        return d
    }

    private fun <T : View> ActivityScenario<MainActivity>.view(id: Int): T {
        var v: T? = null
        onActivity { v = it.findViewById(id) }
        return v!!
    }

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
        scenario.onActivity {
            (it.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as HomeFragment)
                .viewModel.getCats()
            it.navController.navigate(
                R.id.searchingForDriverFragment, bundleOf(
                    "src" to Address("", name = "Pickup", lat = 32.880, lng = 13.180),
                    "dest" to Address("", name = "End", lat = 32.900, lng = 13.220),
                    "destinations" to arrayListOf(Destination(32.890, 13.200, "Stop")),
                ), it.generalAnimationOptions
            )
        }
        val cats = scenario.view<RecyclerView>(R.id.cats_rv)
        idleUntil("the priced categories") { cats.childCount == 3 }
        return scenario
    }

    private fun RecyclerView.price(i: Int) = getChildAt(i).findViewById<TextView>(R.id.price_tv).text.toString()

    @Test
    fun bookingOffersNearDriversInTurnUntilOneAccepts() {
        putDriver(4, 32.35, 15.05) // free, but in Misrata: out of the 5 km reach
        putDriver(1, 32.881, 13.181)
        putDriver(2, 32.885, 13.185)
        openBooking().use { scenario ->
            val map = scenario.map()
            assertEquals(3, map.markers().size) // pickup, stop, end
            assertEquals(1, map.polylines().size)
            val cats = scenario.view<RecyclerView>(R.id.cats_rv)
            // pickup -> stop -> end is about 4.4 km: the first distance tier of each category
            assertEquals(listOf("10.0 LYD", "15.0 LYD", "20.0 LYD"), (0..2).map { cats.price(it) })

            scenario.view<View>(R.id.send_tv).performClick()
            assertEquals("Please choose a category", ShadowToast.getTextOfLatestToast())
            assertTrue(server.latestTrip(PrefsHelper.userId) == null)

            cats.getChildAt(0).performClick()
            scenario.view<View>(R.id.send_tv).performClick()
            idleUntil("a trip for driver 1") { server.latestTrip(PrefsHelper.userId) != null }
            val first = server.latestTrip(PrefsHelper.userId)
            assertEquals(1, first.driverId)
            assertEquals(1, first.catId)
            assertEquals(1, first.stops)
            assertEquals(2, first.paymentMethod) // cash, the spinner's first entry
            assertEquals(4.4f, first.distanceKm, 0.2f)
            assertTrue(scenario.view<View>(R.id.searching_card).isShown)
            idleUntil("the offer in driver 1's document") { driver(1).get("hasTrip") == true }

            drivers.document("1").update(mapOf("refused" to true))
            idleUntil("the offer to driver 2") { server.latestTrip(PrefsHelper.userId).id != first.id }
            assertEquals("canceled", server.tripById(first.id).state)
            assertEquals(false, driver(1).get("refused"))
            assertEquals(false, driver(1).get("hasTrip"))
            val second = server.latestTrip(PrefsHelper.userId)
            assertEquals(2, second.driverId)
            assertEquals("pending", second.state)
        }
    }

    @Test
    fun unansweredOfferMovesOnAndLeavingCancels() {
        putDriver(1, 32.881, 13.181)
        putDriver(2, 32.885, 13.185)
        openBooking().use { scenario ->
            scenario.view<RecyclerView>(R.id.cats_rv).getChildAt(0).performClick()
            scenario.view<View>(R.id.send_tv).performClick()
            idleUntil("a trip for driver 1") { server.latestTrip(PrefsHelper.userId) != null }
            val first = server.latestTrip(PrefsHelper.userId)

            // Driver 1 doesn't answer: after 30 s the trip is cancelled and driver 2 gets the next one.
            val end = System.currentTimeMillis() + 40_000
            while (server.latestTrip(PrefsHelper.userId).id == first.id && System.currentTimeMillis() < end) {
                idle(1)
                Thread.sleep(200)
            }
            assertEquals("canceled", server.tripById(first.id).state)
            assertEquals(true, driver(1).get("cancelled"))
            assertEquals(false, driver(1).get("hasTrip"))
            val second = server.latestTrip(PrefsHelper.userId)
            assertEquals(2, second.driverId)

            // Leaving the screen cancels the pending trip and frees its driver.
            scenario.view<View>(R.id.back_img2).performClick()
            idleUntil("the cancel") { server.tripById(second.id).state == "canceled" }
            assertEquals(R.id.homeFragment, scenario.destination())
            assertEquals(false, driver(2).get("hasTrip"))
        }
    }
}
