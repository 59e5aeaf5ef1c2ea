/*
 * Applies the user's analytics consent choice. It persists the flag, then passes it to performance
 * tracking and to the analytical provider set only, leaving personal-data providers untouched.
 */
package com.galvelix.deichmannapp.tracking

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.tracking.model.TrackingProviderSets
import com.galvelix.occ.bridge.android.core.interactor.BaseInteractor

class UpdateAnalyticalDataSetting constructor(
    private val appPreferences: AppPreferences,
    private val performanceTracking: PerformanceTracking,
    private val tracking: Tracking
) : BaseInteractor<Unit, Boolean> {

    override suspend fun run(params: Boolean) {
        // Persisted first, because AdjustTrackingProvider reads this flag on every trackEvent
        // call.
        appPreferences.isAnalyticalDataTrackingEnabled.set(params)
        performanceTracking.userConsentGranted(params)
        tracking.updateConsentForProviderSet(TrackingProviderSets.AnalyticalDataTrackingProviders, params)
    }
}
