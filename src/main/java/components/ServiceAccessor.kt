/*
 * Function objects that look up one service from DependencyContainer.getContainer() on each call
 * rather than caching it; the shared instances differ only in the number that chooses the service.
 */
package components

import deeplink.DeepLinkComponent
import app.billing.DependencyContainer

/**
 * Resolves one of the component's services on each invocation, selected by [type].
 */
class ServiceAccessor(private val type: Int) : () -> Any? {

    companion object {
        @JvmField
        val notificationActionFactory = ServiceAccessor(0)

        @JvmField
        val eventService = ServiceAccessor(1)

        @JvmField
        val notificationInformationProvider = ServiceAccessor(2)

        @JvmField
        val pushInternal = ServiceAccessor(3)
    }

    override fun invoke(): Any? {
        // Any number other than 0–2 returns pushInternal, and the cast throws if the container is
        // not a DeepLinkComponent.
        return when (type) {
            0 -> (DependencyContainer.getContainer() as DeepLinkComponent).notificationActionCommandFactory
            1 -> (DependencyContainer.getContainer() as DeepLinkComponent).eventServiceInternal
            2 -> (DependencyContainer.getContainer() as DeepLinkComponent).notificationInformationListenerProvider
            else -> (DependencyContainer.getContainer() as DeepLinkComponent).pushInternal
        }
    }
}
