/*
 * Backs the tracking and personalization settings screen: it exposes the two consent preferences
 * as state flows and writes changes back through the use cases. Navigation requests go out as
 * TrackingRoute values through the delegated RouteEmitter. When consent is turned on, follow-up
 * tracking calls run inside viewModelScope, and only after the matching use case's run has
 * returned.
 */
package com.galvelix.deichmannapp.myaccount.presentation.tracking

import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.information.domain.LegalPageType
import com.galvelix.deichmannapp.tracking.AccessibilityTracking
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.UpdateAnalyticalDataSetting
import com.galvelix.deichmannapp.tracking.UpdateTrackingSetting
import com.galvelix.deichmannapp.tracking.model.CustomKey
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.tracking.model.TrackingProperty
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * RouteEmitter is implemented by delegating to RouterRouteEmitter(router), and dispatchRoute comes
 * from that delegate.
 */
class TrackingAndPersonalizationViewModel(
    router: Router,
    private var appPreferences: AppPreferences,
    private val updateTrackingSetting: UpdateTrackingSetting,
    private val updateAnalyticalDataSetting: UpdateAnalyticalDataSetting,
    private val tracking: Tracking,
    private val crashTracking: CrashTracking,
    private val accessibilityTracking: AccessibilityTracking
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {

    /**
     * Starts as false until the preference flow emits, and collects upstream only while the UI is
     * subscribed.
     */
    val isTrackingEnabled = appPreferences.isTrackingEnabled.asFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val isAnalyticalDataTrackingEnabled = appPreferences.isAnalyticalDataTrackingEnabled.asFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * The legal page type is fixed here, unlike the data privacy page, which depends on the
     * selected shop.
     */
    fun showImprint() {
        dispatchRoute(
            TrackingRoute.ShowInformation(
                LegalPageType.Imprint, R.string.my_account_legal_tab_impressum_title
            )
        )
    }

    /**
     * The shop acronym is read each time the method is called, so the page follows the shop
     * selected at that moment.
     */
    fun showLegalDataPrivacy() {
        dispatchRoute(
            TrackingRoute.ShowInformation(
                LegalPageType.getDataPrivacy(appPreferences.selectedShopAcronym.get()),
                R.string.my_account_legal_tab_data_privacy_title
            )
        )
    }

    /**
     * Turning consent off only runs the use case. Turning it on also re-sends the base store
     * property and event, but only if baseStore is non-null, and then always refreshes the
     * accessibility user properties.
     */
    fun updateAnalyticalDataSetting(trackingEnabled: Boolean) {
        viewModelScope.launch {
            updateAnalyticalDataSetting.run(trackingEnabled)
            if (trackingEnabled) {
                appPreferences.baseStore.get()?.let { baseStore ->
                    tracking.updateProperty(TrackingProperty.UserBaseStore(baseStore))
                    tracking.trackEvent(
                        TrackingEvent.BaseStoreEvent(baseStore)
                    )
                }
                // Runs even when baseStore is null, because it sits outside the let block.
                accessibilityTracking.updateAccessibilityUserProperties()
            }
        }
    }

    /**
     * Follows the same order as updateAnalyticalDataSetting, and in addition sets the base store
     * name as a custom key on crash tracking.
     */
    fun updateTrackingSetting(trackingEnabled: Boolean) {
        viewModelScope.launch {
            updateTrackingSetting.run(trackingEnabled)
            if (trackingEnabled) {
                appPreferences.baseStore.get()?.let { baseStore ->
                    tracking.updateProperty(TrackingProperty.UserBaseStore(baseStore))
                    tracking.trackEvent(
                        TrackingEvent.BaseStoreEvent(baseStore)
                    )
                    // Pairs CustomKey.UserBaseStore.value with baseStore.name; this runs only
                    // inside the non-null branch.
                    crashTracking.setUserCustomKey(
                        CustomKey.UserBaseStore.value to baseStore.name
                    )
                }
                accessibilityTracking.updateAccessibilityUserProperties()
            }
        }
    }
}
