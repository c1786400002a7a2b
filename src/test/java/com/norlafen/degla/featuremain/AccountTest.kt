/*
 * Tests logout and account deletion from MainActivity, each confirmed in its dialog. The class
 * inherits activity, server and the open, click, destination, text, idleUntil and post helpers
 * from SignedIn. assertBackAtSignIn checks the common end: MainActivity finishes, AuthActivity is
 * started, and PrefsHelper holds no token and a user id of -1. The server is then checked for what
 * each action removed.
 */
package com.norlafen.degla.featuremain

import com.norlafen.degla.R
import com.norlafen.degla.core.PrefsHelper
import com.norlafen.degla.featureauth.presentation.AuthActivity
import com.norlafen.degla.featuremain.rides.SignedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** M10: log out and delete the account, each confirmed in its dialog. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : SignedIn() {

    private fun assertBackAtSignIn() {
        idleUntil("MainActivity finishing") { activity.isFinishing }
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("", PrefsHelper.getToken())
        assertEquals(-1, PrefsHelper.getUserId())
    }

    /**
     * A refused login counts as any exception from post, so this is true only if the call returns
     * normally.
     */
    private fun canLogIn() =
        runCatching { post("user/login", "country_code" to "+218", "phone" to "912345678", "password" to "123456") }.isSuccess

    @Test
    fun logoutAfterChangingMind() {
        open(R.id.menuFragment)
        click(R.id.logout_tv)
        // Declining keeps the user on the menu and signed in.
        click(R.id.no_btn)
        assertEquals(R.id.menuFragment, destination())

        click(R.id.logout_tv)
        click(R.id.come_back_btn)
        assertBackAtSignIn()
        // Logging out removes the rider's token on the server, but the account stays.
        assertNull(server.userByPhone("+218", "912345678").token())
    }

    @Test
    fun deletedAccountCannotLogIn() {
        open(R.id.profile_nav_graph)
        idleUntil("profile") { text(R.id.username_tv) == "Demo Rider" }
        click(R.id.delete_acc_btn)
        assertEquals(R.id.deleteAccountDialog, destination())
        click(R.id.yes_btn)
        assertBackAtSignIn()
        // The user record is gone, and the login on the next line is refused.
        assertNull(server.userByPhone("+218", "912345678"))
        assertFalse(canLogIn())
    }
}
