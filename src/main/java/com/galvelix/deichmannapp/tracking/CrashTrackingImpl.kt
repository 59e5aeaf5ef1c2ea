/*
 * Forwards every crash-tracking call unchanged to each provider in the injected set, in the set's
 * iteration order, and keeps no state besides that set.
 */
package com.galvelix.deichmannapp.tracking

import com.galvelix.deichmannapp.core.util.OpenForTesting

@OpenForTesting
open class CrashTrackingImpl(
    private val crashTrackingProviders: Set<@JvmSuppressWildcards CrashTrackingProvider>
) : CrashTracking {

    override fun setUserCustomKey(customKey: Pair<String, String>) {
        crashTrackingProviders.forEach {
            it.setUserCustomKey(customKey)
        }
    }

    override fun sendNonFatalError(exception: Exception) {
        crashTrackingProviders.forEach {
            it.sendNonFatalError(exception)
        }
    }

    /**
     * Consent changes are forwarded the same way, so an empty provider set makes every call here
     * do nothing.
     */
    override fun userConsentGranted(isGranted: Boolean) {
        crashTrackingProviders.forEach {
            it.userConsentGranted(isGranted)
        }
    }

}
