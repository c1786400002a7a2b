/*
 * Checks the signed-in rider's menu screen using the helpers inherited from SignedIn. Each test
 * opens the menu and clicks its views. It then asserts the navigation destination, the stored
 * preferences, the toasts shown or the intents started. openMenu waits for the balance before any
 * click, so the checks run on a loaded screen.
 */
package com.norlafen.degla.featuremain

import android.content.Intent
import android.os.Bundle
import android.widget.Switch
import com.norlafen.degla.R
import com.norlafen.degla.core.PrefsHelper
import com.norlafen.degla.featuremain.rides.SignedIn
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

    /**
     * Waits for the signed-in rider's balance of 50, shown with two decimals and the English
     * currency text.
     */
    private fun openMenu() {
        open(R.id.menuFragment)
        idleUntil("balance") { text(R.id.my_balance_tv) == "50.00 LYD" }
    }

    @Test
    fun balanceAndEntriesOpenTheirScreens() {
        openMenu()
        for ((entry, screen) in listOf(
            R.id.my_acc_tv to R.id.profileFragment, R.id.my_rides_tv to R.id.myRidesFragment,
            R.id.my_balance_tv to R.id.addBalanceDialog, R.id.discount_codes_tv to R.id.couponsFragment,
            R.id.notification_tv to R.id.notificationsFragment, R.id.help_tv to R.id.helpFragment,
            R.id.contact_us_tv to R.id.contactsFragment, R.id.about_tv to R.id.aboutFragment,
            R.id.terms_tv to R.id.termsFragment, R.id.logout_tv to R.id.logoutDialog,
            R.id.technical_tv to R.id.techSupportFragment,
        )) {
            // Only the technical-support entry gets this call before its click; every other entry
            // is clicked as it is.
            if (entry == R.id.technical_tv) activity.laterScreen(R.id.techSupportFragment)
            click(entry)
            assertEquals(screen, destination())
            // Pops back to the menu but keeps it, because inclusive is false, so the next entry in
            // the list is clicked from the menu again. The idle lets the menu settle first.
            activity.navController.popBackStack(R.id.menuFragment, false)
            idle()
        }
        // From the menu itself, the back image leads to the home destination.
        click(R.id.back_img)
        assertEquals(R.id.homeFragment, destination())
    }

    @Test
    fun refusedProfileShowsTheServersMessage() {
        // Because the session has ended, the menu's own request is refused with the server's
        // message and the balance field stays empty.
        post("user/login", "country_code" to "+218", "phone" to "912345678", "password" to "123456") // ends this session
        open(R.id.menuFragment)
        toastShown("Unauthenticated.")
        assertEquals("", text(R.id.my_balance_tv))
        // Away and back, then a reload (as after a top-up): the menu shown again answers once.
        click(R.id.about_tv)
        back()
        // Counted just before the reload, so the checks below measure only the toasts the reload
        // causes.
        val toasts = ShadowToast.shownToastCount()
        // The "balance_added" result is set on the nav host's child fragment manager, the one that
        // holds its screens, to start the reload the way a top-up would.
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
            .setFragmentResult("balance_added", Bundle())
        idleUntil("the reload's answer") { ShadowToast.shownToastCount() > toasts }
        // The extra idle gives any second answer time to appear. Exactly one more toast must
        // follow, not one for each earlier showing of the menu.
        idle()
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }

    @Test
    fun switchesShareAndJoin() {
        openMenu()
        // The notifications switch starts on, so one click turns notifications off in the
        // preferences.
        click(R.id.notifications_switch)
        assertFalse(PrefsHelper.isNotificationsEnabled())
        assertFalse(view<Switch>(R.id.lang_switch).isChecked)

        click(R.id.share_tv)
        // Each nextStartedActivity call takes the next started intent, so the share chooser and
        // the join link are read in the order they were clicked.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.norlafen.degla", send.getStringExtra(Intent.EXTRA_TEXT))

        click(R.id.join_tv)
        val join = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, join.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.norlafen.degla_driver", join.dataString)

        // Switching the language stores "ar". The menu then comes back in Arabic on the same
        // destination, with the notifications switch still off.
        click(R.id.lang_switch)
        assertEquals("ar", PrefsHelper.getLanguage())
        idleUntil("menu again, in Arabic") { text(R.id.my_balance_tv) == "50.00 د.ل" }
        assertEquals(R.id.menuFragment, destination())
        assertEquals("ar", activity.resources.configuration.locales[0].language)
        assertFalse(view<Switch>(R.id.notifications_switch).isChecked)
    }
}
