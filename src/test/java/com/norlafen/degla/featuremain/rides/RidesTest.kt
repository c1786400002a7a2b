/*
 * Robolectric tests of the rider's ride history, ride details, the report-driver dialog and driver
 * reviews, each run against a freshly seeded ApiServer with the rider signed in by SignedIn. Each
 * test first creates server data through SignedIn's helpers (finishedTrip, cancelledTrip, post),
 * then opens the screen, so the screen loads data that already exists. Assertions read rows of the
 * RecyclerViews and text of the details screens. Server-side effects are checked through server
 * queries such as reportsForTrip.
 */
package com.norlafen.degla.featuremain.rides

import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.norlafen.degla.R
import com.norlafen.degla.featuremain.idleUntil
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M11 my rides and ride details, M18 report driver, M17 driver reviews. */
@RunWith(RobolectricTestRunner::class)
class RidesTest : SignedIn() {

    /**
     * Reads a TextView inside a given row. SignedIn.text(id) would instead search the open dialog
     * or the whole activity.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun openMyRides(count: Int) {
        open(R.id.myRidesFragment)
        // row() throws through checkNotNull while row 0 has no view holder yet, so runCatching
        // turns "not laid out" into false. With count 0 only the item count is checked, since
        // there is no row to lay out.
        idleUntil("$count rides") { rows(R.id.rides_rv) == count && (count == 0 || runCatching { row(R.id.rides_rv, 0) }.isSuccess) }
    }

    /** Opens the only finished trip from my rides. */
    private fun openRideDetails() {
        openMyRides(1)
        row(R.id.rides_rv, 0).findViewById<View>(R.id.container_cl).performClick()
        idle()
        assertEquals(R.id.rideDetailsFragment, destination())
    }

    @Test
    fun myRidesListsTripsAndOpensTheirDetails() {
        openMyRides(0)
        assertTrue(view<View>(R.id.empty_cl).isVisible)
        // Popping here means the later openMyRides navigates to a new list entry, which shows the
        // trips created below.
        back()

        val finished = finishedTrip()
        val cancelled = cancelledTrip()
        // The cancelled trip is created last and is expected at row 0, so the list is newest first
        // and the finished trip sits at row 1.
        openMyRides(2)
        assertFalse(view<View>(R.id.empty_cl).isVisible)
        // Both trips were created during this test, so their shown date must equal today in
        // day/month/four-digit-year form.
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        val newest = row(R.id.rides_rv, 0)
        assertEquals("#$cancelled", newest.text(R.id.ride_num_tv))
        assertEquals(string(R.string.cancelled), newest.text(R.id.status_tv))
        assertEquals(today, newest.text(R.id.date_tv))
        assertEquals(string(R.string.finished), row(R.id.rides_rv, 1).text(R.id.status_tv))

        row(R.id.rides_rv, 1).findViewById<View>(R.id.container_cl).performClick()
        idle()
        assertEquals(R.id.rideDetailsFragment, destination())
        assertEquals("#$finished", text(R.id.ride_num_tv))
        assertTrue(view<View>(R.id.end_date_tv).isVisible)
        assertEquals("Accent", text(R.id.car_name_tv))
        assertEquals("Salem Ali", text(R.id.driver_name_tv))
        assertEquals("5.0", text(R.id.rating_tv))
        // The total is read from the server's own trip rather than fixed here, and is shown
        // followed by a space and the currency string.
        val total = server.tripById(finished).finalTotal()
        assertEquals("$total ${string(R.string.currency)}", text(R.id.total_tv))
        // The served fee is 0.00: no fees row.
        assertFalse(view<View>(R.id.destinations_fees_tv).isVisible)
        assertFalse(view<View>(R.id.pay_btn).isVisible)

        back()
        // Returning rebuilds the list, so row 0 must be laid out again before it can be clicked.
        idleUntil("rides again") { runCatching { row(R.id.rides_rv, 0) }.isSuccess }
        row(R.id.rides_rv, 0).findViewById<View>(R.id.container_cl).performClick()
        idle()
        // A cancelled trip opens a different destination from a finished one; its from_tv shows
        // the src_address that requestTrip sent.
        assertEquals(R.id.cancelledRideDetailsFragment, destination())
        assertEquals("#$cancelled", text(R.id.ride_num_tv))
        assertEquals(today, text(R.id.date_tv))
        assertEquals("Martyrs Square", text(R.id.from_tv))
    }

    @Test
    fun reportDriverRefusesAnEmptyReasonAndSendsAGivenOne() {
        val trip = finishedTrip()
        openRideDetails()
        click(R.id.report_driver_tv)
        assertTrue(dialogOpen())
        assertEquals("Salem Ali", text(R.id.driver_name_tv))

        click(R.id.send_btn)
        assertEquals(string(R.string.required_field), view<TextView>(R.id.reason_et).error)
        // The wait gives any request the empty send might have made time to finish, so the empty
        // report list shows that nothing was sent.
        idle()
        assertEquals(emptyList<String>(), server.reportsForTrip(trip))

        type(R.id.reason_et, "Drove too fast")
        click(R.id.send_btn)
        toastShown(string(R.string.reported))
        assertEquals(listOf("Drove too fast"), server.reportsForTrip(trip))
        assertFalse(dialogOpen())
    }

    @Test
    fun driverRatingOpensTheReviewsGiven() {
        finishedTrip()
        // The rating is posted for driver 1, the same driver the trip uses, so the details show
        // 4.0 rather than the 5.0 seen with no ratings.
        post("user/rate-driver", "driver_id" to 1, "rate" to 4, "comment" to "Smooth ride")
        openRideDetails()
        assertEquals("4.0", text(R.id.rating_tv))

        click(R.id.rating_tv)
        assertEquals(R.id.reviewsFragment, destination())
        idleUntil("a review") { rows(R.id.reviews_rv) == 1 && runCatching { row(R.id.reviews_rv, 0) }.isSuccess }
        val review = row(R.id.reviews_rv, 0)
        assertEquals("Demo Rider", review.text(R.id.username_tv))
        assertEquals("Smooth ride", review.text(R.id.review_tv))
        // The review row carries the posted comment and rate, and "Demo Rider" as the author's
        // name.
        assertEquals(4f, review.findViewById<RatingBar>(R.id.rating_bar).rating)
    }
}
