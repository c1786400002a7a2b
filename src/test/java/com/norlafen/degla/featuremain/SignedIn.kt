package com.norlafen.degla.featuremain

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ActivityScenario
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.norlafen.degla.R
import com.norlafen.degla.core.PrefsHelper
import com.norlafen.degla.featuremain.presentation.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import stubserver.ApiServer

/**
 * For tests of the main screens: the stub server, the seeded rider signed in through POST
 * user/login as the app stores a sign-in, and MainActivity launched as the splash opens it.
 */
abstract class SignedIn {
    lateinit var server: ApiServer
    lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun signIn() {
        server = ApiServer.start(0)
        System.setProperty("degla.api.url", server.baseUrl())
        val user = login(PASSWORD)!!
        PrefsHelper.first = false
        PrefsHelper.language = "en"
        PrefsHelper.token = user["token"].asString
        PrefsHelper.userId = user["id"].asInt
        PrefsHelper.username = user["first_name"].asString
        scenario = ActivityScenario.launch(MainActivity::class.java)
        idle()
    }

    @After
    fun stopServer() = server.stop()

    /** POST user/login for the seeded rider; the user object, or null when refused. */
    fun login(password: String): JsonObject? {
        val body = mapOf("country_code" to "+218", "phone" to PHONE, "password" to password)
            .entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
        val http = URL(server.baseUrl() + "user/login").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        http.outputStream.use { it.write(body.toByteArray()) }
        val answer = JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject
        return if (answer["status"].asBoolean) answer["data"].asJsonObject["user"].asJsonObject else null
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** Lets the main looper and the server's answers run until ok holds (at most 10 s). */
    fun waitFor(ok: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!ok()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(20)
        }
    }

    fun <T> activity(block: (MainActivity) -> T): T {
        var result: T? = null
        scenario.onActivity { result = block(it) }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    fun navigate(id: Int) {
        activity { it.navController.navigate(id) }
        idle()
    }

    fun destination(): Int? = activity { it.navController.currentDestination?.id }

    fun click(id: Int) {
        activity { it.findViewById<View>(id).performClick() }
        idle()
    }

    /** Clicks a view of the dialog shown over the current screen. */
    fun clickInDialog(id: Int) {
        activity {
            val host = it.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
                .requireDialog().findViewById<View>(id).performClick()
        }
        idle()
    }

    fun text(id: Int): String = activity { it.findViewById<TextView>(id)?.text?.toString() ?: "" }

    fun setText(id: Int, value: String) = activity { it.findViewById<TextView>(id).text = value }

    fun waitForText(id: Int, value: String) = waitFor { text(id) == value }

    companion object {
        const val PHONE = "912345678"
        const val PASSWORD = "123456"
    }
}
