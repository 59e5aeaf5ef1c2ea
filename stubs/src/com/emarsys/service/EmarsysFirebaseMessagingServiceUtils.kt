// Stand-in for the Emarsys SDK (com.emarsys, not served here): the members the app calls; nothing is sent.
package com.emarsys.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage

/** A message is the SDK's own when its data hold "ems_msg": the SDK shows it on the data's channel, and its tap opens
 *  the data's "url" in the app's launcher activity. */
object EmarsysFirebaseMessagingServiceUtils {
    fun isHandled(context: Context, remoteMessage: RemoteMessage): Boolean {
        val data = remoteMessage.data
        if (!data.containsKey("ems_msg")) return false
        val tap = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .setAction(Intent.ACTION_VIEW).setData(data["url"]?.let(Uri::parse))
        val notification = NotificationCompat.Builder(context, data["channel_id"] ?: "ems_default")
            .setSmallIcon(android.R.drawable.stat_notify_chat).setContentTitle(data["title"]).setContentText(data["body"]).setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, data.hashCode(), tap, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .build()
        context.getSystemService(NotificationManager::class.java)!!.notify(data.hashCode(), notification)
        return true
    }
}
