/*
 * Tests the support and driver chat screens and push handling in MainActivity, with the app signed
 * in against an ApiServer over real sockets. Screens are opened by navigating the nav controller,
 * and the chat is read back as "me:" or "them:" rows from the RecyclerView's laid-out holders.
 * Pushes go to the messaging service the manifest declares, built by Robolectric and fed
 * RemoteMessages directly. Notifications are read from the shadow NotificationManager. Server
 * answers arrive on real threads, so await polls real time while idling the main looper.
 */
package com.norlafen.degla.featuremain

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.norlafen.degla.R
import com.norlafen.degla.core.PrefsHelper
import com.norlafen.degla.databinding.ItemMessageBinding
import com.norlafen.degla.featuremain.presentation.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.ApiServer

/** M16 (support and driver chats) and M19 (push: token, notification, in-app broadcast), signed in. */
@RunWith(RobolectricTestRunner::class)
class ChatAndPushTest {

    /**
     * Started when the instance is built; JUnit builds one instance per test, so each test gets
     * its own server, stopped in stop.
     */
    private val server = ApiServer.start(0)
    private var userId = 0

    @Before
    fun setUp() {
        System.setProperty("degla.api.url", server.baseUrl())
        // Signs in before any activity is launched, so MainActivity opens with a session and
        // userId can be read.
        signIn(server)
        userId = PrefsHelper.getUserId()
    }

    @After
    fun stop() = server.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * Unlike a plain wait, it reads once before polling and asserts with the last value, so a
     * timeout reports what was shown instead of just timing out.
     */
    private fun <T> await(expected: T, actual: () -> T) {
        val end = System.currentTimeMillis() + 10_000
        var last = actual()
        // Polls for at most ten seconds of wall-clock time, sleeping 20 ms and idling 200 ms of
        // looper time per round.
        while (last != expected && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
            last = actual()
        }
        assertEquals(expected, last)
    }

    private fun launch(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java).also { idle() }

    private fun ActivityScenario<MainActivity>.open(destination: Int, driverId: Int? = null) = apply {
        // Arguments are passed only for the driver chat; driver_name "Salem" is what its title
        // shows.
        onActivity { it.navController.navigate(destination, driverId?.let { id -> bundleOf("driver_id" to id, "driver_name" to "Salem") }) }
        idle()
    }

    private fun ActivityScenario<MainActivity>.destination(): Int? {
        var id: Int? = null
        onActivity { id = it.navController.currentDestination?.id }
        return id
    }

    /** The chat as drawn: "me: .." for the user's own bubbles, "them: .." for the other side's. */
    private fun rows(activity: MainActivity): List<String> {
        val rv = activity.findViewById<RecyclerView>(R.id.messages_rv)
        // Only positions with a laid-out view holder give a row, so rows scrolled out of view are
        // not included.
        return (0 until rv.adapter!!.itemCount).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }.map { view ->
            val row = ItemMessageBinding.bind(view)
            // The sender's own text is in msg2Tv; when that view is hidden the row is the other
            // side's.
            if (row.msg2Tv.isVisible) "me: ${row.msg2Tv.text}" else "them: ${row.msg1Tv.text}"
        }
    }

    private fun ActivityScenario<MainActivity>.shown(): List<String> {
        var rows = listOf<String>()
        onActivity { rows = rows(it) }
        return rows
    }

    private fun ActivityScenario<MainActivity>.expect(vararg rows: String) = await(rows.toList()) { shown() }

    /** Types and sends; returns the chat as drawn right after the tap, before any answer. */
    private fun ActivityScenario<MainActivity>.send(text: String): List<String> {
        var rows = listOf<String>()
        onActivity {
            it.findViewById<EditText>(R.id.message_et).setText(text)
            it.findViewById<View>(R.id.send_message_img).performClick()
            val rv = it.findViewById<RecyclerView>(R.id.messages_rv)
            // Measuring and laying out inside the same onActivity gives the new bubble a view
            // holder before any idle lets the server's answer replace the list.
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rv.height, View.MeasureSpec.EXACTLY))
            rv.layout(rv.left, rv.top, rv.right, rv.bottom)
            rows = rows(it)
        }
        return rows
    }

    /** What the swipe gesture ends in: the layout's refresh listener. */
    private fun ActivityScenario<MainActivity>.pullToRefresh() = onActivity {
        val refresher = it.findViewById<SwipeRefreshLayout>(R.id.refresher)
        // The listener is private to SwipeRefreshLayout, so it is read by reflection and called
        // directly, skipping the drag and its animation.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresher) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** The service the system would start for a message or a new token: the one the manifest names. */
    private fun messagingService(): FirebaseMessagingService {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // single() fails unless exactly one service in this package handles the messaging event
        // action.
        val found = context.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0)
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildService(Class.forName(found.single().serviceInfo.name) as Class<FirebaseMessagingService>).create().get()
    }

    private fun push(vararg data: Pair<String, String>) {
        // A data-only message; the idle runs whatever work the service posts to the main looper.
        messagingService().onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build())
        idle()
    }

    private fun notifications() = shadowOf(
        ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
    ).allNotifications

    @Test
    fun supportChatLoadsSendsStoresAndRefreshes() {
        server.addSupportMessage(userId, "Welcome, how can we help?")
        val chat = launch().open(R.id.techSupportFragment)
        chat.onActivity { assertEquals(it.getString(R.string.technical_support), it.findViewById<TextView>(R.id.name_tv).text.toString()) }
        chat.expect("them: Welcome, how can we help?")

        // Right after the tap the sent text is already a new own row below the loaded one.
        assertEquals(listOf("them: Welcome, how can we help?", "me: My driver was late"), chat.send("My driver was late"))
        // The second argument is 0 for the support thread here and the driver id in the driver
        // chat.
        await(listOf("Welcome, how can we help?", "My driver was late")) { server.messages(userId, 0) }
        server.addSupportMessage(userId, "Sorry, we will check")
        // The refresh loads the reply added on the server after the screen opened.
        chat.pullToRefresh()
        chat.expect("them: Welcome, how can we help?", "me: My driver was late", "them: Sorry, we will check")
    }

    @Test
    fun driverChatLoadsSendsAndStoresWithThatDriver() {
        server.addDriverMessage(userId, 1, "I am outside")
        // The message for driver 2 must not appear in driver 1's chat.
        server.addDriverMessage(userId, 2, "Other driver")
        val chat = launch().open(R.id.chatRoomFragment, driverId = 1)
        chat.onActivity { assertEquals("Salem", it.findViewById<TextView>(R.id.name_tv).text.toString()) }
        chat.expect("them: I am outside")

        assertEquals(listOf("them: I am outside", "me: Coming"), chat.send("Coming"))
        await(listOf("I am outside", "Coming")) { server.messages(userId, 1) }
        chat.pullToRefresh()
        chat.expect("them: I am outside", "me: Coming")
        // The refresh indicator must turn off once the reload ends.
        await(false) {
            var refreshing = true
            chat.onActivity { refreshing = it.findViewById<SwipeRefreshLayout>(R.id.refresher).isRefreshing }
            refreshing
        }
    }

    @Test
    fun failedSendIsShownThenRemoved() {
        val chat = launch().open(R.id.techSupportFragment)
        chat.expect()
        // Away and back: the screen shown again answers once.
        chat.onActivity { it.navController.navigate(R.id.aboutFragment) }
        idle()
        chat.onActivity { it.navController.popBackStack() }
        idle()
        // Counted now, so the check below shows the refusal produced exactly one toast despite the
        // screen being shown twice.
        val toasts = ShadowToast.shownToastCount()
        // Blank text passes the screen's empty check; the server refuses it.
        assertEquals(listOf("me:    "), chat.send("   "))
        // The refused bubble is removed again.
        chat.expect()
        await("The message field is required.") { ShadowToast.getTextOfLatestToast() }
        idle()
        assertEquals(toasts + 1, ShadowToast.shownToastCount())

        // No driver with id 99 is set up on the server, so loading the chat is refused with a
        // toast.
        val unknown = launch().open(R.id.chatRoomFragment, driverId = 99)
        await("Driver not found.") { ShadowToast.getTextOfLatestToast() }
        assertEquals(listOf("me: Hello"), unknown.send("Hello"))
        unknown.expect()
    }

    @Test
    fun pushForTheOpenChatReloadsIt() {
        val support = launch().open(R.id.techSupportFragment)
        server.addSupportMessage(userId, "Reply from support")
        push("title" to "Support", "body" to "Reply from support", "support" to "1")
        support.expect("them: Reply from support")
        support.close()

        val chat = launch().open(R.id.chatRoomFragment, driverId = 1)
        server.addDriverMessage(userId, 1, "Arrived")
        // A push from sender 2 leaves driver 1's open chat as it was.
        push("title" to "Omar", "body" to "Hi", "sender_id" to "2")
        chat.expect()
        // Only a push from the open chat's driver reloads it.
        push("title" to "Salem", "body" to "Arrived", "sender_id" to "1")
        chat.expect("them: Arrived")
    }

    @Test
    fun pushNotificationTapOpensItsScreenAndNoneWhenSwitchedOff() {
        server.addDriverMessage(userId, 1, "Arrived")
        push("title" to "Salem", "body" to "Arrived", "sender_id" to "1")
        push("title" to "Support", "body" to "Reply", "support" to "1")
        // single fails unless exactly one posted notification has that title.
        val driver = notifications().single { it.extras.getString("android.title") == "Salem" }
        val support = notifications().single { it.extras.getString("android.title") == "Support" }
        assertEquals("Arrived", driver.extras.getString("android.text"))

        // The intent wrapped by the notification's PendingIntent, launched as a tap would launch
        // it.
        val chat = ActivityScenario.launch<MainActivity>(shadowOf(driver.contentIntent).savedIntents.last()).also { idle() }
        assertEquals(R.id.chatRoomFragment, chat.destination())
        chat.onActivity { assertEquals("Salem", it.findViewById<TextView>(R.id.name_tv).text.toString()) }
        chat.expect("them: Arrived")
        val supportChat = ActivityScenario.launch<MainActivity>(shadowOf(support.contentIntent).savedIntents.last()).also { idle() }
        assertEquals(R.id.techSupportFragment, supportChat.destination())

        // With notifications switched off, no third notification is posted and the open chat still
        // shows only the earlier message.
        PrefsHelper.setNotificationsEnabled(false)
        server.addDriverMessage(userId, 1, "Where are you?")
        push("title" to "Salem", "body" to "Where are you?", "sender_id" to "1")
        assertEquals(2, notifications().size)
        chat.expect("them: Arrived")
    }

    @Test
    fun newTokenIsStoredThenSentOnce() {
        messagingService().onNewToken("token-1")
        assertEquals("token-1", PrefsHelper.getFCMToken())
        assertTrue(PrefsHelper.isFCMTokenChanged())

        // The home map makes the ride view model, which sends it, once the user has granted its permissions.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        // Launching with these permissions granted is what lets the ride view model send the
        // stored token.
        launch()
        await("token-1") { server.userByPhone("+218", "912345678").fcmToken() }
        // The flag is cleared only after the token has been sent.
        await(false) { PrefsHelper.isFCMTokenChanged() }
        // Not flagged as new: a later start sends nothing.
        PrefsHelper.setFCMToken("token-2")
        launch()
        // Real time for a request to reach the server, had one been sent.
        Thread.sleep(300)
        idle()
        assertEquals("token-1", server.userByPhone("+218", "912345678").fcmToken())
    }
}
