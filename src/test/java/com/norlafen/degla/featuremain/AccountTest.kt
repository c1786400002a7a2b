package com.norlafen.degla.featuremain

import com.norlafen.degla.R
import com.norlafen.degla.core.PrefsHelper
import com.norlafen.degla.featureauth.presentation.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** M10: log out and delete the account, each confirmed in its dialog. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : SignedIn() {

    private fun assertBackAtSignIn() {
        waitFor { activity { it.isFinishing } }
        assertEquals(AuthActivity::class.java.name, activity { shadowOf(it).nextStartedActivity.component?.className })
        assertEquals("", PrefsHelper.token)
        assertEquals(-1, PrefsHelper.userId)
    }

    @Test
    fun logoutAfterChangingMind() {
        navigate(R.id.menuFragment)
        click(R.id.logout_tv)
        clickInDialog(R.id.no_btn)
        assertEquals(R.id.menuFragment, destination())

        click(R.id.logout_tv)
        clickInDialog(R.id.come_back_btn)
        assertBackAtSignIn()
        assertNull(server.userByPhone("+218", PHONE).token())
    }

    @Test
    fun deletedAccountCannotLogIn() {
        navigate(R.id.profile_nav_graph)
        waitForText(R.id.username_tv, "Demo Rider")
        click(R.id.delete_acc_btn)
        assertEquals(R.id.deleteAccountDialog, destination())
        clickInDialog(R.id.yes_btn)
        assertBackAtSignIn()
        assertNull(server.userByPhone("+218", PHONE))
        assertNull(login(PASSWORD))
    }
}
