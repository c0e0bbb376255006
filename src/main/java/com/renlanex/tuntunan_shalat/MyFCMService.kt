/*
 * Receives Firebase Cloud Messaging pushes and turns each one that carries a notification payload
 * into a high-priority system notification that reopens the app through OpeningActivity.
 * onMessageReceived builds the tap intent, the notification and, on API 26+, its channel, then
 * posts it, while onNewToken only logs. The companion constant is the request code MainActivity
 * uses when asking for the notification permission.
 */
package com.renlanex.tuntunan_shalat

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFCMService: FirebaseMessagingService() {

    companion object {
        const val PERMISSIONS_MANAGER_CODE = 500
    }

    /**
     * New registration tokens are only written to the debug log and are not stored or sent
     * anywhere in this code.
     */
    override fun onNewToken(data: String) {
        Log.d("MYTEST: ", data)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Data-only messages have no notification part and are ignored here.
        message.notification?.let {
            // String templates turn a null title or body into the text "null".
            val title = "${it.title}"
            val body = "${it.body}"

            // CLEAR_TOP together with CLEAR_TASK clears the existing task, so a tap starts
            // OpeningActivity fresh with the target extra available to it.
            val mIntent = Intent(this, OpeningActivity::class.java).apply {
                putExtra("target", "activity_main")
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            // The fixed request code 70 with FLAG_UPDATE_CURRENT means every message reuses one
            // PendingIntent and updates its extras rather than creating another.
            val piIntent = PendingIntent.getActivity(
                this, 70, mIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // API 31+ requires a mutability flag. The two flags are separate bits, so
                    // adding them gives the same value as combining them with or.
                    PendingIntent.FLAG_IMMUTABLE + PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                })

            val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // The builder's channel id must match the channel created below, or the notification
            // has no channel on API 26+.
            val notificationBuilder = NotificationCompat
                .Builder(this, getString(R.string.app_firebase_notification_ch))
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(soundUri, AudioManager.STREAM_NOTIFICATION)
                .setContentIntent(piIntent)
                .setAutoCancel(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelId = getString(R.string.app_firebase_notification_ch)
                // The channel id also serves as its user-visible name. Creating a channel that
                // already exists does not change its importance or sound, so these settings take
                // effect only the first time.
                val notificationChannel = NotificationChannel(
                    channelId,
                    channelId,
                    NotificationManager.IMPORTANCE_HIGH).apply {
                    enableLights(true)
                    enableVibration(true)
                    setSound(soundUri, AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build())
                }

                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .createNotificationChannel(notificationChannel)
            }

            if (ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                onNewToken("Notification Permission Not Granted")
            }
            // The fixed id 1 means each new message replaces the previous notification instead of
            // adding another.
            NotificationManagerCompat.from(this)
                .notify(1, notificationBuilder.build())
        }
    }
}
