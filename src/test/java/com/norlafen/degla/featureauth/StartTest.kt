/*
 * Checks where AuthActivity's start routing lands under different PrefsHelper states: onboarding
 * on a first run, login without a token, and MainActivity with one. Each test launches a fresh
 * ActivityScenario and idles three simulated seconds so the routing completes. The destination,
 * click and text helpers act through onActivity and copy values out into locals. The onboarding
 * tests also check that the language switch, next, skip and close persist to PrefsHelper, so a
 * second launch starts at login.
 */
package com.norlafen.degla.featureauth

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import com.norlafen.degla.R
import com.norlafen.degla.core.PrefsHelper
import com.norlafen.degla.featureauth.presentation.AuthActivity
import com.norlafen.degla.featuremain.presentation.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A1 (the splash's three routes) and A2 (onboarding), from the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Idling before returning lets the splash finish its routing before a test reads the
     * destination.
     */
    private fun start(): ActivityScenario<AuthActivity> =
        ActivityScenario.launch(AuthActivity::class.java).also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    private fun ActivityScenario<AuthActivity>.destination(): Int? {
        // onActivity runs its block before returning, so the local is set by the time it is
        // returned.
        var id: Int? = null
        onActivity { id = it.navController.currentDestination?.id }
        return id
    }

    private fun ActivityScenario<AuthActivity>.click(id: Int) {
        onActivity { it.findViewById<View>(id).performClick() }
        idle()
    }

    private fun ActivityScenario<AuthActivity>.text(id: Int): String {
        var text = ""
        onActivity { text = it.findViewById<TextView>(id).text.toString() }
        return text
    }

    @Test
    fun firstRunOpensOnboarding() {
        // No prefs are set here, so the app takes this as its first run.
        assertEquals(R.id.onboard1Fragment, start().destination())
    }

    @Test
    fun withoutTokenOpensLogin() {
        PrefsHelper.setFirst(false)
        assertEquals(R.id.loginFragment, start().destination())
    }

    @Test
    fun withTokenOpensMain() {
        PrefsHelper.setFirst(false)
        PrefsHelper.setToken("token")
        start().onActivity {
            // The token sends the user to MainActivity, and AuthActivity finishes itself.
            assertEquals(MainActivity::class.java.name, shadowOf(it).nextStartedActivity.component?.className)
            assertEquals(true, it.isFinishing)
        }
    }

    @Test
    fun onboardingPagesLanguageAndFinish() {
        val scenario = start()
        // Read before the switch, to show the label changes afterwards.
        val ar = scenario.text(R.id.lang_tv)
        val skip = scenario.text(R.id.skip_btn)
        scenario.click(R.id.lang_tv)
        // The skip button's text before and after the language switch: the page is redrawn in
        // English.
        assertEquals(listOf("تخطي", "Skip"), listOf(skip, scenario.text(R.id.skip_btn)))
        // The choice is persisted as well as applied to the activity's configuration on the next
        // line.
        assertEquals("en", PrefsHelper.getLanguage())
        scenario.onActivity { assertEquals("en", it.resources.configuration.locales[0].language) }
        // Switching the language keeps the user on the first page.
        assertEquals(R.id.onboard1Fragment, scenario.destination())
        assertFalse(ar == scenario.text(R.id.lang_tv))

        scenario.click(R.id.next_btn)
        assertEquals(R.id.onboard2Fragment, scenario.destination())
        // The first-run flag stays set until onboarding is finished on the next step.
        assertEquals(true, PrefsHelper.isFirst())
        scenario.click(R.id.next_btn)
        assertEquals(R.id.loginFragment, scenario.destination())
        assertFalse(PrefsHelper.isFirst())
        scenario.close()
        // The flag was saved, so a new launch skips onboarding.
        assertEquals(R.id.loginFragment, start().destination())
    }

    @Test
    fun skipAndCloseReachLogin() {
        val scenario = start()
        scenario.click(R.id.skip_btn)
        assertEquals(R.id.loginFragment, scenario.destination())
        // Setting the flag back makes the next launch open onboarding again, so close can be
        // tested there.
        PrefsHelper.setFirst(true)
        scenario.close() // the app is started again
        val again = start()
        again.click(R.id.close_img)
        assertEquals(R.id.loginFragment, again.destination())
        assertFalse(PrefsHelper.isFirst())
    }
}
