/*
 * Names the two groups of tracking providers: analytical-data ones and personal-data ones.
 */
package com.galvelix.deichmannapp.tracking.model

enum class TrackingProviderSets {
    AnalyticalDataTrackingProviders,
    PersonalDataTrackingProviders
}
