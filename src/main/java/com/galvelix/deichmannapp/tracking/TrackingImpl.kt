/*
 * Fans tracking calls out to every injected analytics provider and personal-data provider. Events,
 * screens, properties and global consent go to the combined set. updateConsentForProviderSet
 * addresses only one of the two injected sets.
 */
package com.galvelix.deichmannapp.tracking

import com.galvelix.deichmannapp.core.util.OpenForTesting
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.tracking.model.TrackingProperty
import com.galvelix.deichmannapp.tracking.model.TrackingProviderSets
import com.galvelix.deichmannapp.tracking.model.TrackingScreen

@OpenForTesting
open class TrackingImpl constructor(
    private val trackingContextProvider: TrackingContextProvider,
    private val analyticalDataTrackingProvider: Set<@JvmSuppressWildcards AnalyticalDataTrackingProvider>,
    private val personalDataTrackingProvider: Set<@JvmSuppressWildcards PersonalDataTrackingProvider>
) : Tracking {

    /**
     * The set union keeps a provider that is in both sets only once, so that provider receives
     * each call a single time.
     */
    private val trackingProviders = analyticalDataTrackingProvider + personalDataTrackingProvider

    override fun trackEvent(event: TrackingEvent) {
        trackingProviders.forEach {
            it.trackEvent(event)
        }
    }

    /**
     * The factory runs once, with the context provider, before dispatch, so every provider
     * receives the same event built from the current tracking location.
     */
    override fun trackEvent(eventFactory: (TrackingContextProvider) -> TrackingEvent) {
        val event = eventFactory(trackingContextProvider)
        trackingProviders.forEach {
            it.trackEvent(event)
        }
    }

    override fun trackScreen(trackingScreen: TrackingScreen) {
        trackingProviders.forEach {
            it.trackScreen(trackingScreen)
        }
    }

    override fun updateConsentForProviderSet(
        providerSet: TrackingProviderSets,
        isGranted: Boolean
    ) {
        // A provider that appears in both injected sets is updated by either branch.
        when (providerSet) {
            TrackingProviderSets.AnalyticalDataTrackingProviders -> {
                analyticalDataTrackingProvider.forEach {
                    it.userConsentGranted(isGranted)
                }
            }
            TrackingProviderSets.PersonalDataTrackingProviders -> {
                personalDataTrackingProvider.forEach {
                    it.userConsentGranted(isGranted)
                }
            }
        }
    }

    override fun updateProperty(property: TrackingProperty) {
        trackingProviders.forEach {
            it.updateProperty(property)
        }
    }

    /**
     * Unlike updateConsentForProviderSet, this grants or revokes consent for both sets in one
     * call.
     */
    override fun userConsentGranted(isGranted: Boolean) {
        trackingProviders.forEach {
            it.userConsentGranted(isGranted)
        }
    }
}
