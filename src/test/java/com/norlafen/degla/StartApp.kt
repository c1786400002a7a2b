package com.norlafen.degla

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowView
import org.robolectric.util.ReflectionHelpers
import com.norlafen.degla.featuremain.allowLocation
import com.norlafen.degla.featuremain.moveDeviceTo
import com.norlafen.degla.featuremain.signIn
import stubserver.ApiServer

/**
 * The start command (README): starts the REST replacement server (stubs/), launches the manifest's launcher activity as Android does, lets the
 * start run, follows the activities it starts and prints each screen reached with its visible
 * texts; the last one is also saved as target/start-screen.png. With -Dstart.signedIn=true the
 * seeded rider has signed in before.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen
class StartApp {

    @Test
    fun start() {
        ShadowView.setUseRealViewAnimations(true) // run by the frames drawn, as on a device
        val server = ApiServer.start(0)
        System.setProperty("degla.api.url", server.baseUrl())
        System.setProperty("degla.maps.key", "AIza-local") // the maps library takes only keys of Google's form
        if (System.getProperty("start.signedIn") == "true") {
            // A rider who signed in before, allowed location and stands in Tripoli.
            signIn(server)
            allowLocation()
            moveDeviceTo(32.8872, 13.1913)
        }
        val context = RuntimeEnvironment.getApplication()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        var activity: Activity = launch(launcher)
        print(activity)
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            val next = shadowOf(activity).nextStartedActivity ?: return@repeat
            activity = launch(next)
        }
        print(activity)
        screenshot(activity)
        server.stop()
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun print(activity: Activity) {
        val screen = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.flatMap { it.childFragmentManager.fragments }?.lastOrNull()?.javaClass?.simpleName
        println("== ${activity.javaClass.simpleName}${screen?.let { " / $it" } ?: ""}")
        texts(activity.window.decorView).forEach { println("   $it") }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(activity: Activity) {
        val root = activity.findViewById<View>(android.R.id.content)
        runCatching {
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            // View animations advance only as frames are drawn, at the frame's time: draw until the leaving screens are gone.
            val attachInfo = ReflectionHelpers.getField<Any>(root, "mAttachInfo")
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis())
                root.draw(Canvas(bitmap))
            }
            File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: target/start-screen.png")
        }.onFailure { println("no screenshot: $it") }
    }
}
