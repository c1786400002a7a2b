package com.norlafen.degla.featuremain

import android.location.Address
import android.location.Geocoder
import android.os.Looper
import com.google.gson.JsonParser
import com.norlafen.degla.core.PrefsHelper
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Locale
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubserver.ApiServer

/**
 * The host's geocoder in these tests: every lookup answers [answer]. (Robolectric's own keeps its
 * answers per Geocoder object, and the app makes a new one for each lookup.)
 */
@Implements(Geocoder::class)
class HostGeocoder {
    companion object {
        var answer: List<Address> = emptyList()

        fun answer(line: String, lat: Double, lng: Double) {
            answer = listOf(Address(Locale.US).apply { setAddressLine(0, line); latitude = lat; longitude = lng })
        }
    }

    @Implementation
    protected fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> = answer.take(max)

    @Implementation
    protected fun getFromLocation(lat: Double, lng: Double, max: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(answer.take(max))

    @Implementation
    protected fun getFromLocationName(name: String, max: Int): List<Address> = answer.take(max)

    @Implementation
    protected fun getFromLocationName(name: String, max: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(answer.take(max))

    @Implementation
    protected fun getFromLocationName(name: String, max: Int, s: Double, w: Double, n: Double, e: Double): List<Address> =
        answer.take(max)

    @Implementation
    protected fun getFromLocationName(
        name: String, max: Int, s: Double, w: Double, n: Double, e: Double, listener: Geocoder.GeocodeListener,
    ) = listener.onGeocode(answer.take(max))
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
    PrefsHelper.first = false
    PrefsHelper.token = user["token"].asString
    PrefsHelper.userId = user["id"].asInt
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
