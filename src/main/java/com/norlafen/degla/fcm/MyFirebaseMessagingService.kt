package com.norlafen.degla.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.norlafen.degla.R
import com.norlafen.degla.core.PrefsHelper
import com.norlafen.degla.featuremain.presentation.MainActivity
import java.util.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {
    companion object{
        private const val TAG = "MyFirebaseMessagingServ"
        private const val CHANNEL_ID = "my_channel"
    }

    /**
     * This only stores the token and marks it as needing an update; no request is made here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("7imaZzz", "onNewToken")
        PrefsHelper.shouldUpdateFCMToken(true)
        PrefsHelper.setFCMToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // When notifications are disabled, the data message is dropped completely, including the
        // in-app broadcast.
        if(PrefsHelper.isNotificationsEnabled()){
            showNotification(remoteMessage.data)
        }
    }

    /**
     * 1- Define all the vars that we gonna using later (notification manager, deep links and ls time)
     * 2- Get the deep link
     *      2.1- Create pending intent using NavDeepLinkBuilder for the destinations
     * 3- Create Notification manager, create the notification channel using it.
     * 4- Create the NotificationCompat.Builder.
     * 5- Check if remoteMessage contains image attribute
     *      5.1- If it is not null, load image, pass it to setLargeIcon. After that, post the notification.
     *      5.2- If null post the notification
     */
    private fun showNotification(remoteMessage: Map<String, String>) {
        val soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + applicationContext.packageName + "/${R.raw.notification}")
        val pendingIntent: PendingIntent
        Log.d(TAG, "showNotification: $remoteMessage")
        if(remoteMessage.containsKey("sender_id")){
            // sender_id must be an integer string, because toInt() throws NumberFormatException
            // otherwise. The title doubles as the driver's name, with a fallback string.
            pendingIntent = NavDeepLinkBuilder(this).setGraph(R.navigation.main_nav_graph)
                .setDestination(R.id.chatRoomFragment)
                .setArguments(bundleOf("driver_id" to remoteMessage["sender_id"].toString().toInt(), "driver_name" to (remoteMessage["title"] ?: getString(R.string.driver))))
                .setComponentName(MainActivity::class.java)
                .createPendingIntent()
        }else if(remoteMessage.containsKey("support") && remoteMessage["support"] == "1"){
            pendingIntent = NavDeepLinkBuilder(this).setGraph(R.navigation.main_nav_graph)
                .setDestination(R.id.techSupportFragment)
                .setComponentName(MainActivity::class.java)
                .createPendingIntent()
        }else {
            pendingIntent = NavDeepLinkBuilder(this).setGraph(R.navigation.main_nav_graph)
                .setDestination(R.id.notificationsFragment)
                .setComponentName(MainActivity::class.java)
                .createPendingIntent()
        }
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The pattern alternates wait and vibrate in milliseconds: 500 off, 500 on, four times,
        // then a final 500 pause, about 4.5 s in all.
        val vibrationPattern = longArrayOf(500, 500, 500, 500, 500, 500, 500, 500, 500)

        // The channel must exist before notify(). Re-creating an existing channel id does not
        // change its importance or sound, so changing those needs a new CHANNEL_ID.
        createNotificationChannel(notificationManager)
        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.logo2)
            .setContentTitle(remoteMessage["title"] ?: getString(R.string.app_name))
            .setContentText(remoteMessage["body"])
            .setSound(soundUri)
            .setContentIntent(pendingIntent)
            .setVibrate(vibrationPattern)

        // With an image, both the notification and the broadcast wait for Coil. A failed load
        // passes null, so the notification is still posted, just without a large icon.
        if(remoteMessage["image"] != null){
            remoteMessage["image"]?.let { imageUrl ->
                loadImageBitmapFromUrl(imageUrl) { bitmap ->
                    notificationBuilder.setLargeIcon(bitmap)
                    sendBroadCast(remoteMessage)
                    // A random id keeps each message as its own notification instead of replacing
                    // the previous one. Collisions are possible but rare.
                    val id = Random().nextInt()
                    notificationManager.notify(id, notificationBuilder.build())
                }
            }
        }else {
            sendBroadCast(remoteMessage)
            val id = Random().nextInt()
            notificationManager.notify(id, notificationBuilder.build())
        }
    }


    /**
     * 1- Define the soundUri that will be used in audio attributes
     * 2- Create audio attributes pass it to new Notification channel.
     * 3- Create the notification channel using notification manager.
     */
    private fun createNotificationChannel(notificationManager: NotificationManager) {
        Log.d(TAG, "createNotificationChannel: Hola")
        //Create sound uri
        val soundUri =
            Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + applicationContext.packageName + "/${R.raw.notification}")
        //Create audio attributes.
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_ALARM)
            .build()
        //Create the notification channel
        val channel = NotificationChannel(CHANNEL_ID, "Degla Channel", NotificationManager.IMPORTANCE_HIGH)
        channel.description = "A notification from Degla"
        channel.enableLights(true)
        channel.lightColor = Color.GREEN
        // Alarm usage makes this sound follow the alarm volume rather than the notification
        // volume.
        channel.setSound(soundUri, audioAttributes)
        notificationManager.createNotificationChannel(channel)
    }

    fun sendBroadCast(remoteMessage: Map<String, String>){
        val intent = Intent()
        // The map is copied into a HashMap because HashMap is Serializable, so the receiver gets
        // the full payload.
        val map: HashMap<String, String> = hashMapOf()
        for( (k, v) in remoteMessage){
            map[k] = v
        }
        intent.putExtra("remote_msg", map)
        intent.action = "com.norlafen.degla.Notify"
        // This restricts delivery to receivers inside this app.
        intent.setPackage(packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        sendBroadcast(intent)
    }


    /**
     * 1- Create request using ImageLoader
     * 2- set the target using object : Target onSuccess/onError
     * 3- Call the onImageLoaded to pass the bitmap.
     * 4- Push request to image loader.
     */
    private fun loadImageBitmapFromUrl(imageUrl: String, onImageLoaded: (Bitmap?) -> Unit) {
        // Loading is asynchronous: enqueue returns immediately, and a callback reports the result
        // later.
        val imageRequest = ImageRequest.Builder(this)
            .data(imageUrl)
            .target(object : Target {
                override fun onSuccess(result: Drawable) {
                    val bitmap = result.toBitmap()
                    onImageLoaded(bitmap)
                }

                override fun onError(error: Drawable?) {
                    onImageLoaded(null)
                }
            })
            .build()

        val imageLoader = Coil.imageLoader(this)
        imageLoader.enqueue(imageRequest)
    }
}
