/*
 * Forwards each consent change to every injected performance tracking provider.
 */
package com.galvelix.deichmannapp.tracking

import com.galvelix.deichmannapp.core.util.OpenForTesting

@OpenForTesting
class PerformanceTrackingImpl(private val trackingProviders: Set<PerformanceTrackingProvider>) : PerformanceTracking {

    override fun userConsentGranted(isGranted: Boolean) {
        // An empty provider set makes this a no-op.
        trackingProviders.forEach {
            it.userConsentGranted(isGranted = isGranted)
        }
    }
}
