/*
 * Contract that each tracking backend implements; TrackingImpl forwards events, screens and
 * property updates to it, and consent arrives through UserConsentAware.
 */
package com.galvelix.deichmannapp.tracking

import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.tracking.model.TrackingProperty
import com.galvelix.deichmannapp.tracking.model.TrackingScreen

interface TrackingProvider : UserConsentAware {

    fun trackEvent(event: TrackingEvent)

    fun trackScreen(trackingScreen: TrackingScreen)

    fun updateProperty(property: TrackingProperty)
}
