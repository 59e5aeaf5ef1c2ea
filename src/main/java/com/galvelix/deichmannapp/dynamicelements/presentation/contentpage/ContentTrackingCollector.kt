/*
 * Sends a ContentPageViewed tracking event for every content id that is emitted.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import kotlinx.coroutines.flow.FlowCollector

import com.galvelix.deichmannapp.tracking.model.TrackingEvent

internal class ContentTrackingCollector<T>(private val fragment: ContentPageFragment) :
        FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be strings; anything else fails the cast.
        fragment.tracking.trackEvent(TrackingEvent.ContentPageViewed(value as String))
    }
}
