// Stand-in for the Emarsys SDK (com.emarsys, not served here): the members the app calls; nothing is sent.
package com.emarsys.service

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

/** No message is the SDK's own here. */
object EmarsysFirebaseMessagingServiceUtils {
    fun isHandled(context: Context, remoteMessage: RemoteMessage): Boolean = false
}
