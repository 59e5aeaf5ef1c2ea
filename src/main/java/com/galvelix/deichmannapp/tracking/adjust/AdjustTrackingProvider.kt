/*
 * Sends the app's analytics events to the Adjust SDK. trackEvent maps each supported TrackingEvent
 * subtype to an event token from the environment configuration. It sends the event only while the
 * analytical-data preference is enabled; other events, screens and properties are ignored.
 * userConsentGranted turns the SDK on or off, and on grant it also reports third-party sharing
 * consent.
 */
package com.galvelix.deichmannapp.tracking.adjust

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustThirdPartySharing
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.environment.AdjustEnvironment
import com.galvelix.deichmannapp.core.utils.toEnabledDisabledString
import com.galvelix.deichmannapp.tracking.AnalyticalDataTrackingProvider
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.tracking.model.TrackingEvent.CartOrdered
import com.galvelix.deichmannapp.tracking.model.TrackingEvent.CategoryViewed
import com.galvelix.deichmannapp.tracking.model.TrackingEvent.ContentPageViewed
import com.galvelix.deichmannapp.tracking.model.TrackingEvent.Login
import com.galvelix.deichmannapp.tracking.model.TrackingEvent.OpenLeaflet
import com.galvelix.deichmannapp.tracking.model.TrackingEvent.OpenLoyaltyCardInLandingPage
import com.galvelix.deichmannapp.tracking.model.TrackingEvent.OpenLoyaltyCardInMyAccount
import com.galvelix.deichmannapp.tracking.model.TrackingEvent.ProductAddedToCart
import com.galvelix.deichmannapp.tracking.model.TrackingEvent.ProductAddedToWishlist
import com.galvelix.deichmannapp.tracking.model.TrackingEvent.ProductViewed
import com.galvelix.deichmannapp.tracking.model.TrackingEvent.Registration
import com.galvelix.deichmannapp.tracking.model.TrackingEvent.Search
import com.galvelix.deichmannapp.tracking.model.TrackingEvent.StoreSelected
import com.galvelix.deichmannapp.tracking.model.TrackingProperty
import com.galvelix.deichmannapp.tracking.model.TrackingScreen

import timber.log.Timber

class AdjustTrackingProvider constructor(
    private val appPreferences: AppPreferences,
    private val crashTracking: CrashTracking,
    adjustEnvironment: AdjustEnvironment
) : AnalyticalDataTrackingProvider {

    /**
     * Tokens are read once at construction, so a later change to the environment does not affect
     * this instance.
     */
    private val eventTokens = adjustEnvironment.adjustEventTokens

    override fun trackEvent(event: TrackingEvent) {
        // The preference is checked on every call, independently of whether the SDK was enabled
        // through userConsentGranted.
        if (appPreferences.isAnalyticalDataTrackingEnabled.get()) {
            val adjustEvent = when (event) {
                is ProductAddedToWishlist -> AdjustEvent(eventTokens.addToWishlist)
                is Search -> AdjustEvent(eventTokens.internalSearch)
                is ProductViewed -> AdjustEvent(eventTokens.viewProduct)
                is CategoryViewed -> AdjustEvent(eventTokens.viewCategory)
                is OpenLeaflet -> AdjustEvent(eventTokens.openLeaflet)
                is Login -> AdjustEvent(eventTokens.login)
                is Registration -> AdjustEvent(eventTokens.registration)
                is ProductAddedToCart -> AdjustEvent(eventTokens.addToCart)
                is StoreSelected -> AdjustEvent(eventTokens.storeFinder)
                is CartOrdered -> {
                    // Validates the total and currency first; a negative total or a null or empty
                    // currency is reported to crash tracking as a non-fatal error.
                    checkRevenueEvent(
                        event.total.toDouble(),
                        event.currencyCode,
                        crashTracking
                    )
                    AdjustEvent(eventTokens.sale)
                        .apply {
                            orderId = event.orderId.value
                            setRevenue(event.total.toDouble(), event.currencyCode)
                        }
                }
                is ContentPageViewed -> AdjustEvent(eventTokens.contentPage)
                is OpenLoyaltyCardInLandingPage -> AdjustEvent(eventTokens.loyaltyCardLandingPage)
                is OpenLoyaltyCardInMyAccount -> AdjustEvent(eventTokens.loyaltyCardMyAccount)
                else -> null
            }
            // Event types without a branch map to null, and nothing is sent for them.
            adjustEvent?.let {
                Adjust.trackEvent(it)
            }
        }
    }

    override fun trackScreen(trackingScreen: TrackingScreen) {
        // Screens are not tracked with Adjust
    }

    override fun updateProperty(property: TrackingProperty) {
        // Properties are not tracked with Adjust
    }

    override fun userConsentGranted(isGranted: Boolean) {
        isGranted.toEnabledDisabledString()

        // Granting enables the SDK and sends a third-party sharing record; revoking only disables
        // the SDK and sends no sharing record.
        if (isGranted) {
            Adjust.enable()

            // The true argument marks third-party sharing as enabled; the granular options below
            // add values under the "google_dma" partner key.
            val adjustThirdPartySharing = AdjustThirdPartySharing(true)

            // Add the granular options
            adjustThirdPartySharing.addGranularOption("google_dma", "eea", "1")
            adjustThirdPartySharing.addGranularOption("google_dma", "ad_personalization", "1")
            adjustThirdPartySharing.addGranularOption("google_dma", "ad_user_data", "1")

            // Track third-party sharing
            Adjust.trackThirdPartySharing(adjustThirdPartySharing)
        } else {
            // Disabling stops the SDK from sending, including events that trackEvent still passes
            // on while the preference flag is true.
            Adjust.disable()
        }
    }
}
