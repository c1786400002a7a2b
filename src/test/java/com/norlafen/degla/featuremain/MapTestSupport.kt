package com.norlafen.degla.featuremain

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ActivityScenario
import androidx.test.runner.lifecycle.ActivityLifecycleCallback
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonParser
import com.norlafen.degla.R
import com.norlafen.degla.core.PrefsHelper
import com.norlafen.degla.featuremain.presentation.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Locale
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubserver.ApiServer

/**
 * The host's geocoder in these tests: a point reads as [line] of its coordinates; a name reads as
 * the point [named] gives it. (Robolectric's own keeps its answers per Geocoder object, and the
 * app makes a new one for each lookup.)
 */
@Implements(Geocoder::class)
class HostGeocoder {
    companion object {
        val named = mutableMapOf<String, LatLng>()

        fun line(lat: Double, lng: Double) = String.format(Locale.US, "Street at %.4f, %.4f", lat, lng)

        private fun address(line: String, lat: Double, lng: Double) =
            listOf(Address(Locale.US).apply { setAddressLine(0, line); latitude = lat; longitude = lng })

        private fun byName(name: String) = named[name]?.let { address(name, it.latitude, it.longitude) } ?: emptyList()
    }

    @Implementation
    protected fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> = address(line(lat, lng), lat, lng)

    @Implementation
    protected fun getFromLocation(lat: Double, lng: Double, max: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(address(line(lat, lng), lat, lng))

    @Implementation
    protected fun getFromLocationName(name: String, max: Int): List<Address> = byName(name)

    @Implementation
    protected fun getFromLocationName(name: String, max: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(byName(name))

    @Implementation
    protected fun getFromLocationName(name: String, max: Int, s: Double, w: Double, n: Double, e: Double): List<Address> =
        byName(name)

    @Implementation
    protected fun getFromLocationName(
        name: String, max: Int, s: Double, w: Double, n: Double, e: Double, listener: Geocoder.GeocodeListener,
    ) = listener.onGeocode(byName(name))
}

/** Signs the seeded rider in on the server, as the login screen would, and stores the session. */
fun signIn(server: ApiServer) {
    val http = URL(server.baseUrl() + "user/login").openConnection() as HttpURLConnection
    http.requestMethod = "POST"
    http.doOutput = true
    http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    http.outputStream.use { it.write("country_code=%2B218&phone=912345678&password=123456".toByteArray()) }
    val user = JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject
        .getAsJsonObject("data").getAsJsonObject("user")
    PrefsHelper.setFirst(false)
    PrefsHelper.setToken(user["token"].asString)
    PrefsHelper.setUserId(user["id"].asInt)
}

fun idle(seconds: Long = 3) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/** Runs the main looper until [done] holds: answers from the server and the geocoder come from other threads. */
fun idleUntil(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}

/** Books a trip for the signed-in rider on the server, as the booking screen would; returns its id. */
fun addTrip(server: ApiServer): Int {
    val http = URL(server.baseUrl() + "user/add-trip").openConnection() as HttpURLConnection
    http.requestMethod = "POST"
    http.doOutput = true
    http.setRequestProperty("Content-Type", "application/json")
    http.setRequestProperty("token", PrefsHelper.getToken())
    http.outputStream.use {
        it.write("""{"src_lat":32.88,"src_lng":13.19,"dest_lat":32.9,"dest_lng":13.2,"cat_id":1,"driver_id":1}""".toByteArray())
    }
    return JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject
        .getAsJsonObject("data").getAsJsonObject("trip")["id"].asInt
}

/** Location and notification permissions granted, GPS on, as a user who allowed them. */
fun allowLocation() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, POST_NOTIFICATIONS)
    gpsOn()
}

fun gpsOn() = gps(true)

private var gpsSwitch: ActivityLifecycleCallback? = null // the monitor holds its callbacks weakly

/** GPS on or off, for the application and for each activity created later (each has its own location service). */
fun gps(on: Boolean) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, on)
    gpsSwitch?.let { ActivityLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(it) } // the last call alone holds
    gpsSwitch = ActivityLifecycleCallback { activity, stage ->
        if (stage == Stage.PRE_ON_CREATE)
            shadowOf(activity.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, on)
    }.also { ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback(it) }
}

/** The user taps "allow" on the permission prompt the screen shows. */
fun ActivityScenario<MainActivity>.allowWhenAsked() {
    onActivity { activity ->
        val asked = shadowOf(activity).lastRequestedPermission
        shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }
    idle()
}

/** The device reports a position. */
fun moveDeviceTo(lat: Double, lng: Double) {
    val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
    shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        time = System.currentTimeMillis()
    })
}

/** A screen of a later job, standing in for it so that navigating there can be seen. */
class LaterScreen : Fragment()

fun MainActivity.standIn(destination: Int) {
    val ride = navController.graph.findNode(R.id.ride_nav_graph) as NavGraph
    (ride.findNode(destination) as FragmentNavigator.Destination).setClassName(LaterScreen::class.java.name)
}

fun ActivityScenario<MainActivity>.destination(): Int? {
    var id: Int? = null
    onActivity { id = it.navController.currentDestination?.id }
    return id
}

fun ActivityScenario<MainActivity>.arguments(): Bundle {
    var args: Bundle? = null
    onActivity { args = it.navController.currentBackStackEntry!!.arguments }
    return args!!
}

/** The screen shown in the nav host. */
inline fun <reified F : Fragment> ActivityScenario<MainActivity>.screen(): F {
    var screen: F? = null
    onActivity { screen = it.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last() as F }
    return screen!!
}

/** The stand-in map inside a screen. */
fun Fragment.map(): GoogleMap {
    var map: GoogleMap? = null
    (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
    idle(1)
    return map!!
}

fun GoogleMap.panTo(lat: Double, lng: Double) {
    moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 17f))
    idle(1)
}

fun string(id: Int): String = RuntimeEnvironment.getApplication().getString(id)
