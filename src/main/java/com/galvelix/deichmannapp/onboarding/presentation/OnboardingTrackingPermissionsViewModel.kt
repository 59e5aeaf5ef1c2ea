/*
 * Saves the user's onboarding consent choices for tracking and analytical data. When tracking is
 * allowed, it then sends the saved base store and accessibility user properties to the tracking
 * and crash reporting services. All of this runs in one coroutine scoped to the view model, so it
 * stops if the view model is cleared.
 */
package com.galvelix.deichmannapp.onboarding.presentation

import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.tracking.AccessibilityTracking
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.UpdateAnalyticalDataSetting
import com.galvelix.deichmannapp.tracking.UpdateTrackingSetting
import com.galvelix.deichmannapp.tracking.model.CustomKey
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.tracking.model.TrackingProperty
import kotlinx.coroutines.launch

class OnboardingTrackingPermissionsViewModel(
    val appPreferences: AppPreferences,
    private val updateTrackingSetting: UpdateTrackingSetting,
    private val updateAnalyticalDataSetting: UpdateAnalyticalDataSetting,
    private val tracking: Tracking,
    private val crashTracking: CrashTracking,
    private val accessibilityTracking: AccessibilityTracking,
) : BaseViewModel() {

    fun setPermissionStates(
        analyticalDataPermission: Boolean,
        trackingDataPermission: Boolean,
    ) {
        viewModelScope.launch {
            // Both settings are updated, in this order, before anything is sent below.
            updateTrackingSetting.run(trackingDataPermission)
            updateAnalyticalDataSetting.run(analyticalDataPermission)

            // If tracking is refused, nothing more is sent; the analytical permission on its own
            // sends nothing here.
            if (trackingDataPermission) {
                // If no base store is saved, this block is skipped; otherwise the same store feeds
                // the property, the event and the crash key (by its name).
                appPreferences.baseStore.get()?.let {
                    tracking.updateProperty(TrackingProperty.UserBaseStore(it))
                    tracking.trackEvent(TrackingEvent.BaseStoreEvent(it))
                    crashTracking.setUserCustomKey(Pair(CustomKey.UserBaseStore.value, it.name))
                }

                // This runs whenever tracking is allowed, even when no base store is saved.
                accessibilityTracking.updateAccessibilityUserProperties()
            }
        }
    }

}
