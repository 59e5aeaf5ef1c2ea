/*
 * Implements PushApi by forwarding every call to a push component fetched from DependencyContainer
 * at call time. The logging flag, fixed at construction, chooses between loggingPushInternal and
 * pushInternal. Overloads without a listener pass null in its place.
 */
package app.push

import app.billing.DependencyContainer
import app.di.DeepLinkComponent
import com.emarsys.core.api.result.CompletionListener
import com.emarsys.mobileengage.api.event.EventHandler
import com.emarsys.mobileengage.api.push.NotificationInformationListener
import com.emarsys.push.PushApi

/**
 * No component is held by the delegate. Each call looks one up again and casts the container to
 * DeepLinkComponent, which throws ClassCastException if the container is not one.
 */
class PushApiDelegate(@JvmField val logging: Boolean) : PushApi {


    /**
     * A null listener is passed, so the caller gets no completion callback.
     */
    override fun clearPushToken() {
        if (logging) {
            ((DependencyContainer.instance() as DeepLinkComponent).loggingPushInternal).clearPushToken(null)
        } else {
            ((DependencyContainer.instance() as DeepLinkComponent).pushInternal).clearPushToken(null)
        }
    }

    /**
     * A null token throws NullPointerException at !!, after the container lookup but before the
     * component is called.
     */
    override fun setPushToken(pushToken: String?) {
        if (logging) {
            ((DependencyContainer.instance() as DeepLinkComponent).loggingPushInternal).setPushToken(
                pushToken!!,
                null
            )
        } else {
            ((DependencyContainer.instance() as DeepLinkComponent).pushInternal).setPushToken(
                pushToken!!,
                null
            )
        }
    }

    /**
     * The listener is handed unchanged to whichever component the flag selects.
     */
    override fun clearPushToken(completionListener: CompletionListener) {
        if (logging) {
            ((DependencyContainer.instance() as DeepLinkComponent).loggingPushInternal).clearPushToken(
                completionListener
            )
        } else {
            ((DependencyContainer.instance() as DeepLinkComponent).pushInternal).clearPushToken(
                completionListener
            )
        }
    }

    /**
     * The listener may be null here and is forwarded as is.
     */
    override fun setPushToken(pushToken: String, listener: CompletionListener?) {
        if (logging) {
            ((DependencyContainer.instance() as DeepLinkComponent).loggingPushInternal).setPushToken(
                pushToken,
                listener
            )
        } else {
            ((DependencyContainer.instance() as DeepLinkComponent).pushInternal).setPushToken(
                pushToken,
                listener
            )
        }
    }

    /**
     * Returns whatever the selected component reports, which may be null.
     */
    override fun getPushToken(): String? {
        return if (logging) {
            ((DependencyContainer.instance() as DeepLinkComponent).loggingPushInternal).getPushToken()
        } else {
            ((DependencyContainer.instance() as DeepLinkComponent).pushInternal).getPushToken()
        }
    }

    /**
     * Only the component chosen by logging receives the handler. The other variant keeps whatever
     * it had before.
     */
    override fun setNotificationEventHandler(notificationEventHandler: EventHandler) {
        if (logging) {
            ((DependencyContainer.instance() as DeepLinkComponent).loggingPushInternal).setNotificationEventHandler(
                notificationEventHandler
            )
        } else {
            ((DependencyContainer.instance() as DeepLinkComponent).pushInternal).setNotificationEventHandler(
                notificationEventHandler
            )
        }
    }

    /**
     * Registration goes to the selected component only, as with the event handlers.
     */
    override fun setNotificationInformationListener(notificationInformationListener: NotificationInformationListener) {
        if (logging) {
            ((DependencyContainer.instance() as DeepLinkComponent).loggingPushInternal).setNotificationInformationListener(
                notificationInformationListener
            )
        } else {
            ((DependencyContainer.instance() as DeepLinkComponent).pushInternal).setNotificationInformationListener(
                notificationInformationListener
            )
        }
    }

    /**
     * Silent-message handling is registered on the selected component alone.
     */
    override fun setSilentMessageEventHandler(silentMessageEventHandler: EventHandler) {
        if (logging) {
            ((DependencyContainer.instance() as DeepLinkComponent).loggingPushInternal).setSilentMessageEventHandler(
                silentMessageEventHandler
            )
        } else {
            ((DependencyContainer.instance() as DeepLinkComponent).pushInternal).setSilentMessageEventHandler(
                silentMessageEventHandler
            )
        }
    }

    /**
     * This mirrors the notification information listener, but for silent notifications, on the
     * selected component only.
     */
    override fun setSilentNotificationInformationListener(silentNotificationInformationListener: NotificationInformationListener) {
        if (logging) {
            ((DependencyContainer.instance() as DeepLinkComponent).loggingPushInternal).setSilentNotificationInformationListener(
                silentNotificationInformationListener
            )
        } else {
            ((DependencyContainer.instance() as DeepLinkComponent).pushInternal).setSilentNotificationInformationListener(
                silentNotificationInformationListener
            )
        }
    }
}
