/*
 * Applies the user's personal-data tracking choice. It persists the flag, then passes the same
 * value to the personal-data provider set and to crash tracking; analytical providers are not
 * affected.
 */
package com.galvelix.deichmannapp.tracking

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.tracking.model.TrackingProviderSets
import com.galvelix.occ.bridge.android.core.interactor.BaseInteractor

class UpdateTrackingSetting constructor(
    private val appPreferences: AppPreferences,
    private val tracking: Tracking,
    private val crashTracking: CrashTracking
) : BaseInteractor<Unit, Boolean> {

    override suspend fun run(params: Boolean) {
        appPreferences.isTrackingEnabled.set(params)
        tracking.updateConsentForProviderSet(TrackingProviderSets.PersonalDataTrackingProviders, params)
        crashTracking.userConsentGranted(params)
    }
}
