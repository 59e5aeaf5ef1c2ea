package com.galvelix.deichmannapp.core.push

import com.adjust.sdk.Adjust
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.occ.bridge.android.user.service.PushStateProvider
import com.galvelix.occ.bridge.android.user.service.UserConnector
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.EntryPointAccessors
import timber.log.Timber
import com.emarsys.service.EmarsysFirebaseMessagingServiceUtils
import com.emarsys.Emarsys

/**
 * Messaging service that routes incoming pushes and forwards new tokens to the preference store,
 * the marketing SDK, the user backend and Adjust.
 */
class GalvelixPushService: FirebaseMessagingService() {
    private lateinit var appPreferences: AppPreferences
    private lateinit var userConnector: UserConnector
    private lateinit var pushStateProvider: PushStateProvider

    // Services are not injected, so the dependencies are taken from the application's entry point
    private fun initDependencies() {
        // The entry point is installed in SingletonComponent, so these are the application-wide
        // instances.
        val entryPoint = EntryPointAccessors.fromApplication(applicationContext, GalvelixPushServiceEntryPoint::class.java)
        appPreferences = entryPoint.appPreferences()
        userConnector = entryPoint.userConnector()
        pushStateProvider = entryPoint.pushStateProvider()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Dependencies are resolved on every callback, because either callback can be the first
        // one the service receives.
        initDependencies()
        // Errors from the message check are swallowed so a bad payload cannot crash the service.
        runCatching {
            val messageHandledByEmarsys = EmarsysFirebaseMessagingServiceUtils.isHandled(this, message)
            if (!messageHandledByEmarsys) {
            }
        }
    }

    /**
     * Stores the token locally first, so it is kept even if a later registration step throws.
     */
    override fun onNewToken(token: String) {
        initDependencies()

        // Track token in app preferences
        pushStateProvider.setPushToken(token)

        // Register the push token only while push notifications are enabled
        runCatching {
            // The marketing SDK receives the token only while notifications are actually enabled;
            // otherwise it may be cleared.
            if (pushStateProvider.isPushEnabled()) {
                Emarsys.push.setPushToken(token)

            } else if (appPreferences.countrySetupCompleted.get()) {
                // Push is disabled after the country setup was completed, so the token is cleared
                Emarsys.push.clearPushToken()
            }
        }

        // The backend and Adjust receive the token whatever the notification setting.
        userConnector.sendPushTokenFireAndForget(token)
        Adjust.setPushToken(token, applicationContext)
    }
}
