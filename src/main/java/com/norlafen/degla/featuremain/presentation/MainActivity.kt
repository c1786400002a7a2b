/*
 * Hosts the app's navigation, a shared loading dialog and a broadcast receiver that passes
 * notification payloads to one listener. `onCreate` inflates the layout, builds the dialog,
 * registers the receiver and then looks up the `NavController`; `onDestroy` unregisters the same
 * receiver. Fragments reach the activity to call `showLoading`/`hideLoading`, to navigate with
 * `navController` and `generalAnimationOptions`, and to register themselves through
 * `setNotifiable`. Only one `Notifiable` is held at a time, so each call to `setNotifiable`
 * replaces the previous listener.
 */
package com.norlafen.degla.featuremain.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.norlafen.degla.R
import com.norlafen.degla.core.LoadingDialog
import com.norlafen.degla.databinding.ActivityMainBinding
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController
    /**
     * While this is null, received payloads are logged and then dropped.
     */
    private var notifiable: Notifiable? = null
    private lateinit var loadingDialog: LoadingDialog
    /**
     * One instance is kept so that the object registered in `onCreate` is the same one
     * unregistered in `onDestroy`.
     */
    private val receiver = NotificationReceiver()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        loadingDialog = LoadingDialog(this)
        setContentView(binding.root)
        // Registration lasts from `onCreate` to `onDestroy`, so broadcasts also arrive while the
        // activity is stopped.
        registerReceiver()
        setupNavController()
    }

    private fun registerReceiver() {
        val filter = IntentFilter("com.norlafen.degla.Notify")
        // `RECEIVER_NOT_EXPORTED` keeps broadcasts from other apps from reaching this receiver.
        ContextCompat.registerReceiver(
            this,
            receiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun setupNavController() {
        // This must run after `setContentView`, and the cast needs `nav_host_fragment` in the
        // layout to be a `NavHostFragment`.
        navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    /**
     * Built once on first access; forward and back navigation both fade in and out.
     */
    val generalAnimationOptions: NavOptions by lazy {
        NavOptions.Builder()
            .setEnterAnim(R.anim.fade_in)
            .setExitAnim(R.anim.fade_out)
            .setPopEnterAnim(R.anim.fade_in)
            .setPopExitAnim(R.anim.fade_out)
            .build()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
    }

    fun showLoading() {
        loadingDialog.showLoading()
    }

    fun hideLoading() {
        loadingDialog.hideLoading()
    }

    interface Notifiable {
        fun onNotificationReceived(remoteMessage: HashMap<String, String>)
    }

    fun setNotifiable(notifiable: Notifiable){
        this.notifiable = notifiable
    }

    private inner class NotificationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The payload must be a `HashMap` under `remote_msg`, or the method returns without
            // notifying; the cast checks only the map type, not its keys or values.
            intent?.let {
                @Suppress("UNCHECKED_CAST")
                val remoteMessage = intent.getSerializableExtra("remote_msg") as? HashMap<String, String>
                    ?: return
                Log.d(TAG, "onReceive: $remoteMessage")
                notifiable?.onNotificationReceived(remoteMessage)
            }
        }
    }

    companion object {
        private const val TAG = "MainActivity"
    }
}
