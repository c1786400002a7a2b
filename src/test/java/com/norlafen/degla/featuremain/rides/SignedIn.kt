/*
 * Base class for Robolectric tests that need a signed-in rider. Before each test it writes
 * seed.json, with the subclass's seed() changes applied, to a temporary file, starts ApiServer on
 * that file and points the app at the server. It then signs in and launches MainActivity. Helpers
 * create server data through the same HTTP API the app calls and move between screens through the
 * activity's navController. When looking up views they prefer the top dialog over the screen. The
 * UI helpers end in idle() so that queued main-looper work runs before the next assertion.
 */
package com.norlafen.degla.featuremain.rides

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.norlafen.degla.R
import com.norlafen.degla.core.PrefsHelper
import com.norlafen.degla.featuremain.idleUntil
import com.norlafen.degla.featuremain.presentation.MainActivity
import com.norlafen.degla.featuremain.signIn
import java.io.File
import java.math.BigDecimal
import java.time.Duration
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.ApiServer

/**
 * The seed rider (+218 912345678) signed in against a fresh stub server, then MainActivity launched
 * as the app opens it; screens are reached through the activity's navController, as the menu does.
 */
abstract class SignedIn {
    /**
     * Assigned anew in start, so every test gets its own server and data.
     */
    protected lateinit var server: ApiServer
    protected lateinit var scenario: ActivityScenario<MainActivity>
    private val http = OkHttpClient()

    /** Changes to the server's seed data for this test class. */
    protected open fun seed(json: JsonObject) {}

    @Before
    fun start() {
        // The path is relative to the working directory the tests run in.
        val json = JsonParser.parseString(File("stubs/stubserver/seed.json").readText()).asJsonObject
        // seed() edits the parsed object in place before it is written out; the default leaves it
        // unchanged.
        seed(json)
        val file = File.createTempFile("seed", ".json").apply { writeText(json.toString()); deleteOnExit() }
        // The seed path reaches ApiServer.start only through this property, which is cleared as
        // soon as start returns. The real address is read back through baseUrl().
        System.setProperty("stubserver.seed", file.path)
        server = ApiServer.start(0)
        System.clearProperty("stubserver.seed")
        // Set before signIn and the activity launch, which both come after it.
        System.setProperty("degla.api.url", server.baseUrl())
        signIn(server)
        // Keeps the English strings in force, so comparisons with literal messages such as names
        // and server texts hold.
        PrefsHelper.setLanguage("en")
        scenario = ActivityScenario.launch(MainActivity::class.java)
        idle()
    }

    @After
    fun stopServer() = server.stop()

    /** The rider's side of the API (what other screens do before these), answered data. */
    protected fun post(path: String, vararg fields: Pair<String, Any>): JsonObject {
        // Every value goes through toString, so 32.88 is sent as "32.88" and 1 as "1".
        val body = FormBody.Builder().apply { fields.forEach { add(it.first, it.second.toString()) } }.build()
        val request = Request.Builder().url(server.baseUrl() + path).header("token", PrefsHelper.getToken()).post(body).build()
        http.newCall(request).execute().use {
            val json = JsonParser.parseString(it.body!!.string()).asJsonObject
            // A reply whose status is false throws IllegalStateException carrying the server's
            // msg, so a rejected setup call fails the test right here.
            check(json["status"].asBoolean) { json["msg"].asString }
            return json["data"].asJsonObject
        }
    }

    /**
     * Asks for a trip with category 1 and driver 1 and returns the id found at data.trip.id of the
     * reply.
     */
    private fun requestTrip(): Int = post(
        "user/add-trip", "cat_id" to 1, "driver_id" to 1, "src_lat" to 32.88, "src_lng" to 13.18,
        "dest_lat" to 32.85, "dest_lng" to 13.22, "src_address" to "Martyrs Square", "dest_address" to "Airport Road"
    )["trip"].asJsonObject["id"].asInt

    /** A trip with driver 1 (Salem Ali, Hyundai Accent) that the driver accepted and finished. */
    protected fun finishedTrip(): Int = requestTrip().also { server.acceptTrip(it); server.finishTrip(it) }

    protected fun cancelledTrip(): Int = requestTrip().also { post("user/cancel-trip", "trip_id" to it) }

    /**
     * The seeded rider is looked up by country code and number given separately.
     */
    protected fun balance(): BigDecimal = server.userByPhone("+218", "912345678").balance()

    /**
     * Advances the paused main looper by 300 ms, running each task due in that span, delayed posts
     * included.
     */
    protected fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /**
     * Only the most recent toast counts, so an earlier toast with the same text will not satisfy a
     * later wait.
     */
    protected fun toastShown(text: String) = idleUntil("toast \"$text\"") { ShadowToast.getTextOfLatestToast() == text }

    protected val activity: MainActivity
        get() {
            var current: MainActivity? = null
            // onActivity runs the block on the main thread; the captured activity is then
            // returned, and !! throws if none was captured.
            scenario.onActivity { current = it }
            return current!!
        }

    protected fun open(destination: Int) {
        activity.navController.navigate(destination)
        idle()
    }

    protected fun back() {
        activity.navController.popBackStack()
        idle()
    }

    protected fun destination(): Int? = activity.navController.currentDestination?.id

    /**
     * Dialogs reached through navigation live in the nav host's child fragment manager; the last
     * one found is taken as the top one.
     */
    private fun openDialog(): DialogFragment? = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()

    protected fun dialogOpen(): Boolean = openDialog() != null

    /** A view of the open dialog, else of the screen. */
    protected fun <T : View> view(id: Int): T =
        checkNotNull(openDialog()?.dialog?.findViewById<T>(id) ?: activity.findViewById(id)) { "no view " + activity.resources.getResourceEntryName(id) }

    protected fun text(id: Int): String = view<TextView>(id).text.toString()

    protected fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    protected fun type(id: Int, text: String) {
        // Sets the text directly, with no key events.
        view<TextView>(id).text = text
    }

    /**
     * A list with no adapter counts as 0 rows.
     */
    protected fun rows(list: Int): Int = view<RecyclerView>(list).adapter?.itemCount ?: 0

    /** A row of a list, laid out. */
    protected fun row(list: Int, position: Int): View =
        checkNotNull(view<RecyclerView>(list).findViewHolderForAdapterPosition(position)?.itemView) { "no row $position" }

    protected fun string(id: Int): String = activity.getString(id)
}
