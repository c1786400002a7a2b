/*
 * Checks MainActivity and its home map for a signed-in rider. The tests cover push broadcasts
 * passed to a Notifiable, and the pickup taken from the device position or by panning, with the
 * service-area check. They also cover live driver markers from the Firestore "drivers" collection,
 * ride tracking for a current trip, the GPS prompt, a failed load, the available-drivers query and
 * isPointInPlaces. setUp starts a local server and signs in; tests that need location call
 * allowLocation or gps before launch, since those set permissions and the GPS provider. driver
 * writes documents and records their ids, which tearDown deletes so they don't reach later tests.
 */
package com.norlafen.degla.featuremain

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.norlafen.degla.R
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.isPointInPlaces
import com.norlafen.degla.featuremain.data.remote.FirebaseDriversService
import com.norlafen.degla.featuremain.domain.models.Coordinate
import com.norlafen.degla.featuremain.domain.models.FirebaseDriver
import com.norlafen.degla.featuremain.domain.models.Place
import com.norlafen.degla.featuremain.presentation.MainActivity
import com.norlafen.degla.featuremain.presentation.fragments.ride.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.ApiServer

/** M1 host and M2 home map, from MainActivity as a signed-in user reaches it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostGeocoder::class])
class HomeTest {
    private lateinit var server: ApiServer
    private val drivers = FirebaseFirestore.getInstance().collection("drivers")
    /**
     * Ids written by driver, kept for tearDown to delete.
     */
    private val written = mutableListOf<String>()

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        System.setProperty("degla.api.url", server.baseUrl())
        signIn(server)
    }

    @After
    fun tearDown() {
        written.forEach { drivers.document(it).delete() }
        server.stop()
    }

    /**
     * The idle after launch lets the first navigation and screen settle before the test reads
     * them.
     */
    private fun launch() = ActivityScenario.launch(MainActivity::class.java).also { idle() }

    /** A driver document as the driver app writes it: free, active, not closed or in debt. */
    private fun driver(id: String, name: String, vararg change: Pair<String, Any>) {
        // The id is recorded before the write, so tearDown removes it.
        written += id
        // The base fields pass every filter of the available-drivers query. With map plus, the
        // right side wins on equal keys, so "hasTrip" to true replaces false.
        drivers.document(id).set(mapOf("id" to id, "name" to name, "lat" to 32.881, "lng" to 13.191, "bearing" to 90,
            "status" to 1, "hasTrip" to false, "active" to true, "closed" to 0, "indebt" to false, "cat" to "1") + change)
    }

    /**
     * The markers' titles, which carry the drivers' names.
     */
    private fun GoogleMap.cars() = markers().map { it.title }

    @Test
    fun signedInOpensTheHomeMapAndRelaysPushBroadcasts() {
        launch().use { scenario ->
            assertEquals(R.id.homeFragment, scenario.destination())
            assertTrue(scenario.screen<HomeFragment>().binding.confirmCard.isShown)
            var heard: HashMap<String, String>? = null
            scenario.onActivity {
                // The Notifiable is registered before the broadcast; the activity hands it the
                // "remote_msg" extra.
                it.setNotifiable(object : MainActivity.Notifiable {
                    override fun onNotificationReceived(remoteMessage: HashMap<String, String>) { heard = remoteMessage }
                })
                // setPackage limits delivery to this app's own receivers.
                it.sendBroadcast(Intent("com.norlafen.degla.Notify").setPackage(it.packageName)
                    .putExtra("remote_msg", hashMapOf("type" to "chat", "sender_id" to "1")))
            }
            idle()
            assertEquals(hashMapOf("type" to "chat", "sender_id" to "1"), heard)
        }
    }

    @Test
    fun pickupFromMyPositionOrByPanningThenConfirm() {
        allowLocation()
        launch().use { scenario ->
            val home = scenario.screen<HomeFragment>()
            idleUntil("service areas") { home.points.isNotEmpty() }
            // No trip under way: the server's answer without one is no current trip, not a failure.
            idleUntil("the current trip") { home.viewModel.currentTrip.value !is Resource.Loading }
            // A Success with null data means no current trip.
            assertEquals(null, (home.viewModel.currentTrip.value as Resource.Success).data)
            moveDeviceTo(32.88, 13.19)
            idleUntil("pickup address") { home.binding.srcTv.text.toString() == HostGeocoder.line(32.88, 13.19) }
            assertEquals(LatLng(32.88, 13.19), home.googleMap.cameraPosition.target)
            // No intent sender request: with GPS already on, the app did not ask to turn location
            // on.
            scenario.onActivity { assertNull(shadowOf(it).lastIntentSenderRequest) }

            home.googleMap.panTo(31.0, 17.0)
            // An out-of-area point shows location_out_of_area in the pickup field at once, without
            // waiting for a geocode.
            assertEquals(string(R.string.location_out_of_area), home.binding.srcTv.text.toString())
            home.binding.confirmCard.performClick()
            idle()
            assertEquals(string(R.string.location_out_of_area), ShadowToast.getTextOfLatestToast())
            // The confirm is refused with a toast, and the screen stays on home.
            assertEquals(R.id.homeFragment, scenario.destination())

            // The GPS button centers the map on the device position again.
            home.binding.gpsImg.performClick()
            idleUntil("pickup address again") { home.binding.srcTv.text.toString() == HostGeocoder.line(32.88, 13.19) }
            assertEquals(LatLng(32.88, 13.19), home.googleMap.cameraPosition.target)
            home.googleMap.panTo(32.3500, 15.1000)
            idleUntil("panned address") { home.binding.srcTv.text.toString() == HostGeocoder.line(32.35, 15.1) }
            home.binding.confirmCard.performClick()
            idle()
            assertEquals(R.id.multipleDestinationsFragment, scenario.destination())
            // The panned point is passed to the next screen as the Parcelable "src".
            assertEquals(LatLng(32.35, 15.1), scenario.arguments().getParcelable<LatLng>("src"))
        }
    }

    @Test
    fun freeDriversShowLiveAndBusyOnesLeave() {
        allowLocation()
        driver("7", "Salem")
        // One driver is free and one already has a trip.
        driver("8", "Omar", "hasTrip" to true)
        launch().use { scenario ->
            val map = scenario.screen<HomeFragment>().googleMap
            // Only the free driver gets a marker.
            assertEquals(listOf("Salem"), map.cars())
            drivers.document("7").update(mapOf("lat" to 32.885, "lng" to 13.2))
            idle()
            // The marker moves with the document, without a relaunch.
            assertEquals(LatLng(32.885, 13.2), map.markers().single().position)
            drivers.document("7").update(mapOf("hasTrip" to true))
            drivers.document("8").update(mapOf("hasTrip" to false))
            idle()
            // The two swap: the driver now on a trip loses the marker, and the freed one gains it.
            assertEquals(listOf("Omar"), map.cars())
        }
    }

    @Test
    fun aCurrentTripOpensRideTrackingOnceLocationIsAllowed() {
        gpsOn()
        // addTrip books a trip and acceptTrip makes it the rider's current trip.
        server.acceptTrip(addTrip(server))
        launch().use { scenario ->
            assertEquals(R.id.homeFragment, scenario.destination())
            scenario.onActivity { it.standIn(R.id.rideTrackingFragment) }
            // Ride tracking opens only after the permission prompt is answered with allow.
            scenario.allowWhenAsked()
            idleUntil("ride tracking") { scenario.destination() == R.id.rideTrackingFragment }
        }
    }

    @Test
    fun gpsOffAsksToTurnItOnAndARefusalIsToldOf() {
        allowLocation()
        // Called after allowLocation, this turns GPS off again, because gps replaces its earlier
        // lifecycle callback.
        gps(false)
        launch().use { scenario ->
            var asked: Any? = null
            // The prompt covers the map; the user turns it down and is back on it.
            scenario.moveToState(Lifecycle.State.STARTED)
            scenario.onActivity {
                val request = shadowOf(it).lastIntentSenderRequest
                assertNotNull(request)
                asked = request
                // RESULT_CANCELED sent to the registry acts as the user turning the prompt down.
                it.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_CANCELED, null)
            }
            scenario.moveToState(Lifecycle.State.RESUMED)
            idle()
            assertEquals(string(R.string.enable_location), ShadowToast.getTextOfLatestToast())
            // The same request means the resume after a refusal did not ask again.
            scenario.onActivity { assertSame(asked, shadowOf(it).lastIntentSenderRequest) }
            // Coming back to the map later asks again.
            scenario.moveToState(Lifecycle.State.STARTED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            idle()
            // A new request after a pause and resume.
            scenario.onActivity { assertNotSame(asked, shadowOf(it).lastIntentSenderRequest) }
        }
    }

    @Test
    fun serviceAreasThatCantBeLoadedShowWhy() {
        allowLocation()
        // With the server stopped before launch, loading the service areas fails; the toast must
        // include the server's host, 127.0.0.1.
        server.stop()
        launch().use { idleUntil("the error") { ShadowToast.getTextOfLatestToast()?.contains("127.0.0.1") == true } }
    }

    @Test
    fun availableDriversAreTheFreeOnesOfTheCategory() {
        // Each driver after "free" differs from it in a single field.
        driver("1", "free")
        driver("2", "other category", "cat" to "2")
        driver("3", "off", "status" to 0)
        driver("4", "busy", "hasTrip" to true)
        driver("5", "inactive", "active" to false)
        driver("6", "closed", "closed" to 1)
        driver("9", "in debt", "indebt" to true)
        fun names(query: Query) = query.get().result.toObjects(FirebaseDriver::class.java).map { it.name }
        // With no category, only the category filter is lifted, so the free driver of category 2
        // is also returned.
        assertEquals(listOf("free", "other category"), names(FirebaseDriversService.getAvailableDrivers()))
        assertEquals(listOf("free"), names(FirebaseDriversService.getAvailableDrivers("1")))
    }

    @Test
    fun aPointIsServedInsideAnyAreaOnly() {
        // Each Coordinate takes the point's index in the list as its first value.
        fun place(vararg points: Pair<Double, Double>) =
            Place(1, "area", 1, points.mapIndexed { i, (lat, lng) -> Coordinate(i, lat, lng, 1) })
        // An L shape: its notch (1.5, 1.5) lies outside.
        val l = place(0.0 to 0.0, 0.0 to 2.0, 1.0 to 2.0, 1.0 to 1.0, 2.0 to 1.0, 2.0 to 0.0)
        val square = place(10.0 to 10.0, 10.0 to 11.0, 11.0 to 11.0, 11.0 to 10.0)
        // (0.5, 1.5) lies in the arm of the L that spans 0 to 2 in the second coordinate.
        assertTrue(isPointInPlaces(0.5, 1.5, listOf(l, square)))
        assertTrue(isPointInPlaces(10.5, 10.5, listOf(l, square)))
        assertFalse(isPointInPlaces(1.5, 1.5, listOf(l, square)))
        // With no areas, no point is served.
        assertFalse(isPointInPlaces(0.5, 0.5, emptyList()))
    }
}
