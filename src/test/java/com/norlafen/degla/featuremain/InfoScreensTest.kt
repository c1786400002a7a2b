package com.norlafen.degla.featuremain

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norlafen.degla.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** M14 notifications, M15 help, contact, about and terms. */
@RunWith(RobolectricTestRunner::class)
class InfoScreensTest : SignedIn() {

    private fun row(list: Int, position: Int, view: Int): View? = activity {
        it.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)?.itemView?.findViewById(view)
    }

    private fun rows(list: Int) = activity { it.findViewById<RecyclerView>(list).adapter!!.itemCount }

    @Test
    fun notificationsNewestFirstOrEmpty() {
        navigate(R.id.notificationsFragment)
        waitFor { activity { it.findViewById<View>(R.id.empty_cl).visibility == View.VISIBLE } }

        activity { it.navController.popBackStack() }
        server.addNotification(1, "First", "one")
        server.addNotification(1, "Second", "two")
        navigate(R.id.notificationsFragment)
        waitFor { rows(R.id.notifications_rv) == 2 && row(R.id.notifications_rv, 0, R.id.title_tv) != null }
        assertEquals("Second", (row(R.id.notifications_rv, 0, R.id.title_tv) as android.widget.TextView).text.toString())
        assertEquals(View.GONE, activity { it.findViewById<View>(R.id.empty_cl).visibility })
    }

    @Test
    fun helpAnswersOpenOnTap() {
        navigate(R.id.helpFragment)
        waitFor { rows(R.id.questions_rv) == 3 && row(R.id.questions_rv, 0, R.id.answer_tv) != null }
        assertEquals(View.GONE, row(R.id.questions_rv, 0, R.id.answer_tv)!!.visibility)
        activity { it.findViewById<RecyclerView>(R.id.questions_rv).findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        waitFor { row(R.id.questions_rv, 0, R.id.answer_tv)?.visibility == View.VISIBLE }
    }

    @Test
    fun contactDialsTheServedPhone() {
        navigate(R.id.contactsFragment)
        waitForText(R.id.phone_tv, "+218 21 555 0100")
        click(R.id.phone_cl)
        val dial = activity { shadowOf(it).nextStartedActivity }
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+218 21 555 0100", dial.data?.schemeSpecificPart?.let { "tel:$it" })
    }

    @Test
    fun aboutAndTermsShowServedText() {
        navigate(R.id.aboutFragment)
        waitFor { text(R.id.txt_tv).startsWith("A ride-booking service") }
        assertEquals("About app", text(R.id.title_tv))
        activity { it.navController.popBackStack() }
        navigate(R.id.termsFragment)
        waitFor { text(R.id.txt_tv).contains("By using the app you agree") }
        assertTrue(text(R.id.title_tv) == "Terms and conditions")
    }
}
