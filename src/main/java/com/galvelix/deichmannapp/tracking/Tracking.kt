package com.galvelix.deichmannapp.tracking

import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.tracking.model.TrackingProperty
import com.galvelix.deichmannapp.tracking.model.TrackingProviderSets
import com.galvelix.deichmannapp.tracking.model.TrackingScreen

interface Tracking : UserConsentAware {

    fun trackEvent(event: TrackingEvent)

    // the event is created from the TrackingContextProvider before it is tracked
    fun trackEvent(eventFactory: (TrackingContextProvider) -> TrackingEvent)

    fun trackScreen(trackingScreen: TrackingScreen)

    fun updateProperty(property: TrackingProperty)

    // updates the consent of all providers in the given provider set
    fun updateConsentForProviderSet(providerSet: TrackingProviderSets, isGranted: Boolean)
}
