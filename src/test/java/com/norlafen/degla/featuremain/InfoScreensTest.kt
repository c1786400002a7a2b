/*
 * Checks the rider's information screens against what the server serves. The tests open each
 * screen through the helpers inherited from SignedIn. They cover notifications listed newest first
 * or an empty state, help answers that expand on tap, a contact phone that dials, and the about
 * and terms texts.
 */
package com.norlafen.degla.featuremain

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.FragmentNavigator
import com.norlafen.degla.R
import com.norlafen.degla.featuremain.presentation.MainActivity
import com.norlafen.degla.featuremain.rides.SignedIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The support chat (a later job) as a stand-in screen, so that reaching it can be seen. */
fun MainActivity.laterScreen(destination: Int) {
    (navController.graph.findNode(destination) as FragmentNavigator.Destination).setClassName(LaterScreen::class.java.name)
}

/** M14 notifications, M15 help, contact, about and terms. */
@RunWith(RobolectricTestRunner::class)
class InfoScreensTest : SignedIn() {

    @Test
    fun notificationsNewestFirstOrEmpty() {
        open(R.id.notificationsFragment)
        // A rider without notifications sees the empty state.
        idleUntil("empty state") { view<View>(R.id.empty_cl).visibility == View.VISIBLE }

        // The list is read when the screen opens, so notifications added meanwhile appear only
        // after leaving and reopening.
        back()
        server.addNotification(1, "First", "one")
        server.addNotification(1, "Second", "two")
        open(R.id.notificationsFragment)
        idleUntil("two notifications") { rows(R.id.notifications_rv) == 2 }
        // "Second" was added last and comes first: the newest leads.
        assertEquals("Second", row(R.id.notifications_rv, 0).findViewById<TextView>(R.id.title_tv).text.toString())
        assertEquals(View.GONE, view<View>(R.id.empty_cl).visibility)
    }

    @Test
    fun helpAnswersOpenOnTap() {
        open(R.id.helpFragment)
        idleUntil("questions") { rows(R.id.questions_rv) == 3 }
        fun answer() = row(R.id.questions_rv, 0).findViewById<View>(R.id.answer_tv)
        // Answers start collapsed.
        assertEquals(View.GONE, answer().visibility)
        row(R.id.questions_rv, 0).performClick()
        idleUntil("answer shown") { answer().visibility == View.VISIBLE }
    }

    @Test
    fun contactDialsTheServedPhone() {
        open(R.id.contactsFragment)
        idleUntil("phone") { text(R.id.phone_tv) == "+218 21 555 0100" }
        click(R.id.phone_cl)
        // The tap starts a dial intent, and its data's scheme-specific part carries the number.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("+218 21 555 0100", dial.data?.schemeSpecificPart)
        // laterScreen swaps the class in the top graph, whereas standIn looks inside the ride
        // graph.
        activity.laterScreen(R.id.techSupportFragment)
        click(R.id.contact_cl)
        assertEquals(R.id.techSupportFragment, destination())
    }

    @Test
    fun contactPhoneDialsNothingBeforeItLoads() {
        stopServer()
        open(R.id.contactsFragment)
        // Drains the started activities so that any intent left from the tap below would show.
        while (shadowOf(activity).nextStartedActivity != null) Unit // what the start asked for
        click(R.id.phone_cl)
        // Without a loaded phone the tap starts nothing.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aboutAndTermsShowServedText() {
        open(R.id.aboutFragment)
        idleUntil("about") { text(R.id.txt_tv).startsWith("A ride-booking service") }
        // Both screens use the same view ids; title_tv tells them apart.
        assertEquals("About app", text(R.id.title_tv))
        back()
        open(R.id.termsFragment)
        idleUntil("terms") { text(R.id.txt_tv).contains("By using the app you agree") }
        assertEquals("Terms and conditions", text(R.id.title_tv))
    }
}
