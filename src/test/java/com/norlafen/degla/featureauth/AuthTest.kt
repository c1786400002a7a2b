/*
 * Drives the login, register, forgot-password and terms screens of AuthActivity in Robolectric,
 * with the app talking to an ApiServer over real sockets. Each test starts its own server, points
 * the app at it through the degla.api.url property, marks onboarding as done and the language as
 * English, then launches the activity so it starts on the login screen. Helpers type into fields,
 * click, and read TextInputLayout errors and the latest toast. Tests then check the nav
 * destination, the session PrefsHelper stored and the server's user records. Server answers arrive
 * on other threads, so waitUntil alternates real sleeps with main-looper idling until a condition
 * holds.
 */
package com.norlafen.degla.featureauth

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.norlafen.degla.R
import com.norlafen.degla.core.PrefsHelper
import com.norlafen.degla.featureauth.presentation.AuthActivity
import com.norlafen.degla.featuremain.presentation.MainActivity
import `in`.aabhasjindal.otptextview.OtpTextView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.ApiServer

/** A3 login, A4 register with the SMS code, A5 forgot password, A6 terms: from AuthActivity, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class AuthTest {

    /**
     * Set in startServer for every test and stopped in stopServer, so no test sees another's users
     * or messages.
     */
    private lateinit var server: ApiServer
    /**
     * Holds the instance handed to onActivity, so the helpers reach its views and nav controller
     * without another onActivity call.
     */
    private lateinit var activity: AuthActivity

    @Before
    fun startServer() {
        server = ApiServer.start(0)
        System.setProperty("degla.api.url", server.baseUrl())
        // With onboarding marked done and no token stored, the start routing lands on the login
        // screen, as StartTest.withoutTokenOpensLogin checks.
        PrefsHelper.setFirst(false)
        // The assertions compare English strings, so the app must show English resources.
        PrefsHelper.setLanguage("en")
        ActivityScenario.launch(AuthActivity::class.java).onActivity { activity = it }
        // Three simulated seconds let the start routing finish, so every test can begin from
        // loginFragment.
        idle(Duration.ofSeconds(3))
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Runs the tasks due on the main looper within d of simulated time; 100 ms by default is
     * enough for a click or a navigation.
     */
    private fun idle(d: Duration = Duration.ofMillis(100)) = shadowOf(Looper.getMainLooper()).idleFor(d)

    /** Runs the main looper until the app has had its answer from the server (real sockets, so real time). */
    private fun waitUntil(what: String, done: () -> Boolean) {
        // Fifteen seconds of wall-clock time, not looper time, because the server answers on real
        // threads.
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            // check throws IllegalStateException naming the awaited step, so a hung request fails
            // the test rather than looping forever.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // The sleep gives the network threads real time to answer; the idle then runs the
            // callbacks they posted to the main looper.
            Thread.sleep(20)
            idle()
        }
    }

    /**
     * Null when the nav controller has no current destination.
     */
    private fun destination() = activity.navController.currentDestination?.id

    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Null when the layout shows no error, which is what the tests assert once a field is fixed.
     */
    private fun error(id: Int) = activity.findViewById<TextInputLayout>(id).error?.toString()

    /**
     * Text is entered through the OTP view's first child EditText; the idle lets the screen react
     * to the full code.
     */
    private fun typeCode(code: String) {
        (activity.findViewById<OtpTextView>(R.id.otp_view).getChildAt(0) as EditText).setText(code)
        idle()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Robolectric removes the intent it returns, so one call consumes that start; a second call
     * shows whether another activity was started.
     */
    private fun openedMain() = shadowOf(activity).nextStartedActivity?.component?.className == MainActivity::class.java.name

    private fun login(phone: String, password: String) {
        type(R.id.phone_et, phone)
        type(R.id.password_et, password)
        // On the login screen order_btn is the sign-in button.
        click(R.id.order_btn)
    }

    private fun back() {
        // Goes through the back dispatcher as a system back press would; the one-second idle lets
        // the navigation settle.
        activity.onBackPressedDispatcher.onBackPressed()
        idle(Duration.ofSeconds(1))
    }

    @Test
    fun loginOpensMainWithTokenAndUser() {
        assertEquals(R.id.loginFragment, destination())
        // After forgot password and back, the login screen is shown a second time, and the test
        // checks that one submit still starts main only once.
        click(R.id.forgot_password_tv) // and back: the login screen shown again acts once
        back()
        login("912345678", "123456")
        waitUntil("main") { activity.isFinishing }
        idle(Duration.ofSeconds(1))
        assertTrue(openedMain())
        // openedMain already took the first start, so null here means MainActivity was started
        // exactly once.
        assertNull(shadowOf(activity).nextStartedActivity)
        // The seeded rider's server record: its token and id must be the ones PrefsHelper stored.
        val user = server.userByPhone("+218", "912345678")
        assertEquals(user.token(), PrefsHelper.getToken())
        assertEquals(user.id(), PrefsHelper.getUserId())
        assertEquals("Demo Rider", PrefsHelper.getUsername())
    }

    @Test
    fun loginShowsFieldErrorsAndTheServersMessage() {
        // An empty submit marks the phone field as required before anything is sent.
        click(R.id.order_btn)
        assertEquals("Required field", error(R.id.phone_il))
        type(R.id.phone_et, "12")
        assertNull(error(R.id.phone_il))
        click(R.id.order_btn)
        // "12" is not empty, so the phone check moves from required to invalid.
        assertEquals("Invalid phone number", error(R.id.phone_il))
        type(R.id.phone_et, "912345678")
        click(R.id.order_btn)
        assertEquals("Required field", error(R.id.password_il))

        // Both fields now pass local checks, so only the server can refuse the wrong password.
        login("912345678", "wrong-password")
        waitUntil("the refusal") { toast() == "Wrong password." }
        assertFalse(activity.isFinishing)
        // No session is stored when the login is refused.
        assertEquals("", PrefsHelper.getToken())
    }

    @Test
    fun registerThroughTheSmsCodeOpensMain() {
        click(R.id.first_time_btn)
        click(R.id.terms_conditions_tv) // and back: the register screen shown again sends one code
        back()
        type(R.id.username_et, "New Rider")
        type(R.id.phone_et, "923456789")
        type(R.id.email_et, "new@example.com")
        type(R.id.password_et, "secret1")
        click(R.id.register_btn)
        waitUntil("the code screen") { destination() == R.id.regOtpFragment }
        // The code recorded for the new number when register sent it.
        val first = FirebaseAuth.getInstance().sentCode("+218923456789")

        // Picks a code that cannot match: if first is "000000" it types "111111", otherwise
        // "000000".
        typeCode(if (first == "000000") "111111" else "000000")
        assertTrue(toast().contains("invalid"))
        assertEquals(R.id.regOtpFragment, destination())
        // A wrong code creates no account on the server.
        assertNull(server.userByPhone("+218", "923456789"))

        // Resend is off until the two-minute countdown ends; it sends a new code.
        val resend = activity.findViewById<TextView>(R.id.resend_tv)
        assertFalse(resend.isEnabled)
        // Two minutes of simulated time run the whole countdown.
        idle(Duration.ofMinutes(2))
        assertTrue(resend.isEnabled)
        click(R.id.resend_tv)
        idle()
        // The resend restarts the countdown, so the button is off again.
        assertFalse(resend.isEnabled)
        // The code read after the resend, so this entry completes the registration.
        typeCode(FirebaseAuth.getInstance().sentCode("+218923456789"))

        waitUntil("main") { activity.isFinishing }
        assertTrue(openedMain())
        val user = server.userByPhone("+218", "923456789")
        assertNotNull(user)
        assertEquals("new@example.com", user.email())
        assertEquals(user.token(), PrefsHelper.getToken())
        assertEquals(user.id(), PrefsHelper.getUserId())
    }

    @Test
    fun registerRefusesBadFieldsAndATakenPhone() {
        val sent = FirebaseAuth.getInstance().sentCode("+218912345678")
        click(R.id.first_time_btn)
        click(R.id.register_btn)
        assertEquals("Required field", error(R.id.username_il))
        type(R.id.username_et, "Rider")
        assertNull(error(R.id.username_il))
        type(R.id.phone_et, "912345678")
        type(R.id.email_et, "not-an-email")
        click(R.id.register_btn)
        assertEquals("Invalid email address", error(R.id.email_il))
        type(R.id.email_et, "rider2@example.com")
        type(R.id.password_et, "secret1")
        click(R.id.register_btn)
        waitUntil("the refusal") { toast() == "This phone number is already registered" }
        assertEquals(R.id.registerFragment, destination())
        assertEquals(sent, FirebaseAuth.getInstance().sentCode("+218912345678"))
    }

    @Test
    fun forgotPasswordWithTheCodeSetsANewPasswordThatLogsIn() {
        click(R.id.forgot_password_tv)
        type(R.id.phone_et, "912345678")
        click(R.id.next_btn)
        waitUntil("the code screen") { destination() == R.id.otpFragment }
        // The right code goes straight on to the new-password screen.
        typeCode(FirebaseAuth.getInstance().sentCode("+218912345678"))
        assertEquals(R.id.newPasswordFragment, destination())

        type(R.id.password_et, "newpass1")
        // The confirmation differs from the password, so the local check refuses it before any
        // request.
        type(R.id.c_password_et, "newpass2")
        click(R.id.change_password_btn)
        assertEquals("Passwords don't match", error(R.id.c_password_il))
        type(R.id.c_password_et, "newpass1")
        click(R.id.change_password_btn)
        // Waiting on the destination, then the toast, confirms the server accepted the change and
        // the flow went back to login.
        waitUntil("login") { destination() == R.id.loginFragment }
        assertEquals("Password changed", toast())

        // The old password is now refused, and the new one signs in.
        login("912345678", "123456")
        waitUntil("the refusal") { toast() == "Wrong password." }
        login("912345678", "newpass1")
        waitUntil("main") { activity.isFinishing }
        assertTrue(openedMain())
    }

    @Test
    fun forgotPasswordRefusesAnUnknownPhone() {
        click(R.id.forgot_password_tv)
        click(R.id.next_btn)
        assertEquals("Required field", error(R.id.phone_il))
        // This number passes the local checks but has no account on the server.
        type(R.id.phone_et, "945555555")
        click(R.id.next_btn)
        waitUntil("the refusal") { toast() == "This phone number is not registered" }
        assertEquals(R.id.phoneFragment, destination())
    }

    @Test
    fun termsShowTheServedText() {
        click(R.id.first_time_btn)
        click(R.id.terms_conditions_tv)
        assertEquals(R.id.termsFragment, destination())
        val text = activity.findViewById<TextView>(R.id.txt_tv)
        // The text is loaded from the server, so the test waits for a known sentence.
        waitUntil("the terms") { text.text.contains("By using the app you agree to pay the fare") }
        // The served HTML is shown as text, not as raw markup.
        assertFalse(text.text.contains("<p>"))
    }
}
