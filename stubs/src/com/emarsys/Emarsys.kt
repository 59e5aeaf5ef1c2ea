// Stand-in for the Emarsys SDK (com.emarsys, not served here): the members the app calls; nothing is sent. Its push API
// keeps the push token it is given, as the SDK registers it.
package com.emarsys

import com.emarsys.config.EmarsysConfig
import com.emarsys.core.api.result.CompletionListener
import com.emarsys.mobileengage.api.event.EventHandler

object Emarsys {
    val config = ConfigApi()
    val push = PushApi()
    val inApp = InAppApi()

    fun setup(emarsysConfig: EmarsysConfig) = Unit

    fun setContact(contactFieldId: Int, contactFieldValue: String) = Unit

    /** Completes at once, without error. */
    fun clearContact(completionListener: CompletionListener?) {
        completionListener?.onCompleted(null)
    }

    fun trackCustomEvent(eventName: String, eventAttributes: Map<String, String>?) = Unit

    class ConfigApi {
        fun changeApplicationCode(applicationCode: String?) = Unit
        fun changeMerchantId(merchantId: String?) = Unit
    }

    class PushApi {
        var pushToken: String? = null
            private set
        fun setPushToken(pushToken: String) { this.pushToken = pushToken }
        fun clearPushToken() { pushToken = null }
        fun setNotificationEventHandler(eventHandler: EventHandler) = Unit
    }

    class InAppApi {
        fun setEventHandler(eventHandler: EventHandler) = Unit
    }
}
