/*
 * Drives the address search sheet and the destination screens of MainActivity under Robolectric,
 * against a local ApiServer and the HostGeocoder shadow. Each test starts from onHome, which
 * launches the activity, waits for the service areas and then reports a device position until it
 * shows up as the pickup text. The Fragment and sheet helpers below click views, type queries and
 * read adapter rows. Server and geocoder answers come off the main thread, so steps are paced by
 * idle and idleUntil rather than read at once. Tests that end on the driver search screen first
 * swap that destination's class with standIn, so navigation to it can be read back.
 */
package com.norlafen.degla.featuremain

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.google.android.gms.maps.model.LatLng
import com.norlafen.degla.R
import com.norlafen.degla.featuremain.domain.models.Address
import com.norlafen.degla.featuremain.domain.models.Destination
import com.norlafen.degla.featuremain.presentation.MainActivity
import com.norlafen.degla.featuremain.presentation.adapters.AddressesAdapter
import com.norlafen.degla.featuremain.presentation.adapters.DestinationsAdapter
import com.norlafen.degla.featuremain.presentation.fragments.picklocation.PickLocationDialog
import com.norlafen.degla.featuremain.presentation.fragments.ride.home.HomeFragment
import com.norlafen.degla.featuremain.presentation.fragments.ride.home.MultipleDestinationsFragment
import com.norlafen.degla.featuremain.presentation.fragments.ride.home.SingleDestinationFragment
import com.norlafen.degla.featuremain.presentation.fragments.searchforaddress.AddressSearchSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.ApiServer

/** M3 address search sheet (search, history, pick on the map) and M4 destinations, from the home map. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostGeocoder::class])
class DestinationsTest {
    /**
     * Started anew in setUp and stopped in tearDown, so no test reuses another's server.
     */
    private lateinit var server: ApiServer
    /**
     * The one place name setUp registers with HostGeocoder; the search test expects it back as the
     * single search result.
     */
    private val airport = "Mitiga International Airport, Tripoli, Libya"

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        // Points the app at the local server; it is set before signIn and before any activity
        // launches.
        System.setProperty("degla.api.url", server.baseUrl())
        // signIn posts a login and stores the token and user id in PrefsHelper, so MainActivity
        // opens as a signed-in rider.
        signIn(server)
        // Grants location and notification permissions and turns GPS on, so moveDeviceTo in onHome
        // yields a pickup address.
        allowLocation()
        // Without this entry HostGeocoder's name lookup returns an empty list and the search finds
        // nothing.
        HostGeocoder.named[airport] = LatLng(32.894, 13.276)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** Signed in, on the home map at my position in Tripoli (32.88, 13.19). */
    private fun onHome(): ActivityScenario<MainActivity> {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        idle()
        val home = scenario.screen<HomeFragment>()
        // home.points must be filled before a position is reported, since the area checks in these
        // tests read it.
        idleUntil("service areas") { home.points.isNotEmpty() }
        moveDeviceTo(32.88, 13.19)
        // HostGeocoder.line prints four decimals, so (32.88, 13.19) reads "Street at 32.8800,
        // 13.1900"; a match shows the position went through the geocoder into the pickup field.
        idleUntil("pickup address") { home.binding.srcTv.text.toString() == HostGeocoder.line(32.88, 13.19) }
        return scenario
    }

    /**
     * The one-second idle lets the click's navigation or dialog settle before the next read.
     */
    private fun Fragment.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        idle(1)
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /**
     * The sheet is found by its canonical class name as tag; null once it has been dismissed,
     * which the tests use to see it close.
     */
    private fun Fragment.sheet() =
        childFragmentManager.findFragmentByTag(AddressSearchSheet::class.java.canonicalName) as AddressSearchSheet?

    private fun AddressSearchSheet.rows(): List<Address> =
        (requireView().findViewById<RecyclerView>(R.id.locations_rv).adapter as AddressesAdapter).addresses

    /**
     * Submit is false, so this only changes the query text; the idle lets the results reach the
     * adapter.
     */
    private fun AddressSearchSheet.type(query: String) {
        requireView().findViewById<SearchView>(R.id.places_sv).setQuery(query, false)
        idle(1)
    }

    /**
     * The stops in displayed order, as address strings.
     */
    private fun MultipleDestinationsFragment.stops() =
        (requireView().findViewById<RecyclerView>(R.id.dest_list_rv).adapter as DestinationsAdapter).currentList.map { it.address }

    @Test
    fun searchPicksAPlaceAndKeepsItInTheHistory() {
        onHome().use { scenario ->
            val home = scenario.screen<HomeFragment>()
            home.click(R.id.src_tv)
            val sheet = home.sheet()!!
            // The saved addresses come from Room on another thread: let them arrive before typing.
            Thread.sleep(1000)
            idle(1)
            // Before any pick the history is empty, so the sheet shows no rows.
            assertEquals(emptyList<Address>(), sheet.rows())
            sheet.type("MITIGA airport")
            // The result comes back under the full registered name, not under the typed text.
            assertEquals(listOf(airport), sheet.rows().map { it.name })
            // isFromLocal false marks a search result rather than a saved address.
            assertFalse(sheet.rows().single().isFromLocal)
            sheet.requireView().findViewById<RecyclerView>(R.id.locations_rv).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            // Dismissal can take more than one idle step, hence the wait.
            idleUntil("the sheet to close") { home.sheet() == null }
            assertEquals(LatLng(32.894, 13.276), home.googleMap.cameraPosition.target)

            home.click(R.id.src_tv)
            val again = home.sheet()!!
            // The saved history loads asynchronously, so wait for rows rather than a fixed idle.
            idleUntil("the history") { again.rows().isNotEmpty() }
            // The picked place now returns from the history, flagged as local.
            assertEquals(listOf(airport to true), again.rows().map { it.name to it.isFromLocal })
            again.type("misrata")
            // A query with other text yields three rows.
            assertEquals(3, again.rows().size)
            again.type("")
            // Clearing the query shows the history again, holding only the airport.
            assertEquals(listOf(airport), again.rows().map { it.name })
        }
    }

    @Test
    fun aPointPickedOnTheMapBecomesThePickup() {
        onHome().use { scenario ->
            scenario.screen<HomeFragment>().click(R.id.confirm_card)
            val destinations = scenario.screen<MultipleDestinationsFragment>()
            destinations.click(R.id.src_tv)
            val sheet = destinations.sheet()!!
            sheet.click(R.id.locate_on_map_tv)
            // The map picker is a child of the sheet, found by its canonical class name as tag.
            val pick = sheet.childFragmentManager.findFragmentByTag(PickLocationDialog::class.java.canonicalName)!!
            moveDeviceTo(32.88, 13.19)
            // The picker's address label first follows the device position.
            idleUntil("my position's address") { pick.text(R.id.address_tv) == HostGeocoder.line(32.88, 13.19) }
            // Panning moves the camera target, and the label then shows that target's address.
            pick.map().panTo(32.9, 13.25)
            idleUntil("the picked address") { pick.text(R.id.address_tv) == HostGeocoder.line(32.9, 13.25) }
            pick.click(R.id.confirm_btn)
            // Confirming closes both the picker and the sheet and writes the picked address into
            // the pickup field.
            assertNull(destinations.sheet())
            assertEquals(HostGeocoder.line(32.9, 13.25), destinations.text(R.id.src_tv))

            // The sheet and its map open while the activity is made again (a rotation): they close.
            destinations.click(R.id.src_tv)
            destinations.sheet()!!.click(R.id.locate_on_map_tv)
            // recreate rebuilds the activity; the check is that no sheet is restored on the new
            // screen.
            scenario.recreate()
            idle()
            assertNull(scenario.screen<MultipleDestinationsFragment>().sheet())
        }
    }

    @Test
    fun stopsAreAddedOnceInsideTheAreaRemovedAndSentOnConfirm() {
        onHome().use { scenario ->
            scenario.screen<HomeFragment>().click(R.id.confirm_card)
            // The driver search destination is swapped for LaterScreen before confirming, so
            // navigation there can be read back.
            scenario.onActivity { it.standIn(R.id.searchingForDriverFragment) }
            val screen = scenario.screen<MultipleDestinationsFragment>()
            val map = screen.map()
            // Waiting for the destination field to show the new point's address proves the geocode
            // finished before the add button is tapped.
            fun add(lat: Double, lng: Double) {
                map.panTo(lat, lng)
                idleUntil("the stop's address") { screen.text(R.id.dest_tv) == HostGeocoder.line(lat, lng) }
                screen.click(R.id.add_dest_img)
            }
            add(32.89, 13.20)
            add(32.89, 13.20)
            // Adding the same point a second time is refused with this toast.
            assertEquals(string(R.string.address_already_exists), ShadowToast.getTextOfLatestToast())
            map.panTo(31.0, 17.0)
            // No wait for an address here: (31.0, 17.0) lies outside the areas, and the add is
            // refused with location_out_of_area.
            screen.click(R.id.add_dest_img)
            assertEquals(string(R.string.location_out_of_area), ShadowToast.getTextOfLatestToast())
            add(32.90, 13.21)
            add(32.91, 13.22)
            // The three accepted stops, in the order they were added.
            assertEquals(listOf(32.89 to 13.20, 32.90 to 13.21, 32.91 to 13.22).map { HostGeocoder.line(it.first, it.second) }, screen.stops())
            screen.requireView().findViewById<RecyclerView>(R.id.dest_list_rv).findViewHolderForAdapterPosition(0)!!
                .itemView.findViewById<View>(R.id.remove_img).performClick()
            idle(1)
            // Removing row 0, the stop at (32.89, 13.20), leaves two.
            assertEquals(2, screen.stops().size)

            screen.click(R.id.confirm_card)
            assertEquals(R.id.searchingForDriverFragment, scenario.destination())
            // The arguments go to the driver search screen: "src" is the pickup from onHome and
            // "dest" the last stop, (32.91, 13.22).
            val args = scenario.arguments()
            val src = args.getSerializable("src") as Address
            assertEquals(Triple(HostGeocoder.line(32.88, 13.19), 32.88, 13.19), Triple(src.name, src.lat, src.lng))
            val dest = args.getSerializable("dest") as Address
            assertEquals(Triple(HostGeocoder.line(32.91, 13.22), 32.91, 13.22), Triple(dest.name, dest.lat, dest.lng))
            // "destinations" holds the stops between pickup and destination; after the removal
            // that is only (32.90, 13.21).
            @Suppress("UNCHECKED_CAST")
            assertEquals(listOf(Destination(32.90, 13.21, HostGeocoder.line(32.90, 13.21))), args.getSerializable("destinations") as List<Destination>)
        }
    }

    @Test
    fun singleDestinationSendsPickupAndDestination() {
        onHome().use { scenario ->
            scenario.onActivity {
                it.standIn(R.id.searchingForDriverFragment)
                // Opens the single destination screen directly, with the pickup point passed as
                // "src".
                it.navController.navigate(R.id.singleDestinationFragment, bundleOf("src" to LatLng(32.88, 13.19)))
            }
            idle()
            val screen = scenario.screen<SingleDestinationFragment>()
            // Panning sets the destination, while the pickup comes from the argument.
            screen.map().panTo(32.9, 13.21)
            idleUntil("both addresses") {
                screen.text(R.id.src_tv) == HostGeocoder.line(32.88, 13.19) && screen.text(R.id.dest_tv) == HostGeocoder.line(32.9, 13.21)
            }
            screen.click(R.id.confirm_card)
            val args = scenario.arguments()
            assertEquals(HostGeocoder.line(32.9, 13.21), (args.getSerializable("dest") as Address).name)
            // With a single destination, the list of stops in between is empty.
            assertTrue((args.getSerializable("destinations") as List<*>).isEmpty())
        }
    }
}
