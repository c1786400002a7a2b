package com.norlafen.degla.featuremain

import android.content.Intent
import android.widget.Switch
import com.norlafen.degla.R
import com.norlafen.degla.core.PrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** M8: the menu's balance, entries, switches, share and join. */
@RunWith(RobolectricTestRunner::class)
class MenuTest : SignedIn() {

    private fun openMenu() {
        navigate(R.id.menuFragment)
        waitForText(R.id.my_balance_tv, "50.00 LYD")
    }

    @Test
    fun balanceAndEntriesOpenTheirScreens() {
        openMenu()
        for ((entry, screen) in listOf(
            R.id.my_acc_tv to R.id.profileFragment, R.id.notification_tv to R.id.notificationsFragment,
            R.id.help_tv to R.id.helpFragment, R.id.contact_us_tv to R.id.contactsFragment,
            R.id.about_tv to R.id.aboutFragment, R.id.terms_tv to R.id.termsFragment,
            R.id.logout_tv to R.id.logoutDialog,
        )) {
            click(entry)
            assertEquals(screen, destination())
            activity { it.navController.popBackStack(R.id.menuFragment, false) }
            idle()
        }
        click(R.id.back_img)
        assertEquals(R.id.homeFragment, destination())
    }

    @Test
    fun refusedProfileShowsTheServersMessage() {
        login(PASSWORD) // a new sign-in elsewhere ends this session's token
        navigate(R.id.menuFragment)
        waitFor { ShadowToast.getTextOfLatestToast() == "Unauthenticated." }
        assertEquals("", text(R.id.my_balance_tv))
    }

    @Test
    fun switchesShareAndJoin() {
        openMenu()
        click(R.id.notifications_switch)
        assertFalse(PrefsHelper.isNotificationsEnabled)
        assertFalse(activity { it.findViewById<Switch>(R.id.lang_switch).isChecked })

        click(R.id.share_tv)
        val chooser = activity { shadowOf(it).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.norlafen.degla", send.getStringExtra(Intent.EXTRA_TEXT))

        click(R.id.join_tv)
        val join = activity { shadowOf(it).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, join.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.norlafen.degla_driver", join.dataString)

        click(R.id.lang_switch)
        assertEquals("ar", PrefsHelper.language)
        waitForText(R.id.my_balance_tv, "50.00 LYD")
        assertEquals(R.id.menuFragment, destination())
        assertEquals("ar", activity { it.resources.configuration.locales[0].language })
        assertEquals(false, activity { it.findViewById<Switch>(R.id.notifications_switch).isChecked })
    }
}
