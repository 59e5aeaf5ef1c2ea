// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging) (not served here): the members the app calls.
// No messages arrive here; the service only has the callbacks the app overrides.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) = Unit
    open fun onNewToken(token: String) = Unit
    override fun onBind(intent: Intent?): IBinder? = null
}

class RemoteMessage(val data: Map<String, String> = emptyMap())
