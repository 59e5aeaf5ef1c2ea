/*
 * Forwards the app's tracking events, screen views, user properties and consent choice to Firebase
 * Analytics. trackEvent picks a Firebase event name for each supported event type and, where the
 * event carries data, hands logEvent a filler from the companion that writes parameters into a
 * ParametersBuilder. User properties are always sent as strings, and screen views go out as the
 * standard screen_view event. The analytics instance is taken from the default FirebaseApp when
 * the provider is constructed, so Firebase must already be initialized by then.
 */
package com.galvelix.deichmannapp.tracking.firebase

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.ParametersBuilder

import java.util.LinkedHashMap

import android.os.Bundle

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.tracking.PersonalDataTrackingProvider
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.tracking.model.TrackingProperty
import com.galvelix.deichmannapp.tracking.model.TrackingScreen
import com.google.firebase.analytics.FirebaseAnalytics

import timber.log.Timber

class FirebaseTrackingProvider : PersonalDataTrackingProvider {

    /**
     * FirebaseApp.getInstance() throws if the default app has not been initialized, so
     * constructing this provider too early fails at this line.
     */
    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)

    /**
     * The filler is optional; events without parameters pass none, and the event is then logged
     * with a null bundle instead of an empty one.
     */
    private fun logEvent(eventName: String, bundleLambda: (ParametersBuilder.() -> Unit)? = null) {
        val bundle = bundleLambda?.let {
            // The filler runs as an extension on a fresh builder, and its accumulated bundle
            // becomes the event's parameters.
            ParametersBuilder().apply(bundleLambda).bundle
        }


        analytics.logEvent(eventName, bundle)
    }

    private fun updateUserProperty(propertyName: String, propertyValue: String) {

        analytics.setUserProperty(propertyName, propertyValue)
    }

    override fun trackEvent(event: TrackingEvent) {
        // Events without a branch here (cart, content page, language, login and store events) are
        // not sent to Firebase.
        when (event) {
            is TrackingEvent.BottomNavigationItemSelected -> logEvent("bottom_navigation_item_selected") {
                // Each filler below is an extension on ParametersBuilder, so it is called inside
                // logEvent's lambda on the builder that logEvent creates.
                fillBottomNavigationItemBundle(event)
            }
            is TrackingEvent.CategoryViewed -> logEvent("category_selected") {
                fillCategoryViewedBundle(event)
            }
            is TrackingEvent.ProductSelected -> logEvent("product_selected") {
                fillProductSelectedBundle(event)
            }
            is TrackingEvent.ProductAddedToWishlist -> logEvent("product_added_to_wishlist") {
                fillAddedToWishlistBundle(event)
            }
            is TrackingEvent.ProductRemovedFromWishlist -> logEvent("product_removed_from_wishlist") {
                fillRemovedFromWishlistBundle(event)
            }
            is TrackingEvent.ProductShared -> logEvent("product_shared") {
                fillProductSharedBundle(event)
            }
            is TrackingEvent.StoreSelected -> logEvent("store_selected") {
                fillStoreSelectedBundle(event)
            }
            is TrackingEvent.CartOrdered -> logEvent("purchase") {
                // "purchase" is Firebase's standard purchase event name, so its value and currency
                // parameters use the standard keys.
                fillCartOrderedBundle(event)
            }
            is TrackingEvent.Logout -> logEvent("logout")
            is TrackingEvent.AccountDeleted -> logEvent("account_deleted")
            is TrackingEvent.ScannerScanStarted -> logEvent("barcode_scan_started")
            is TrackingEvent.ScannerScanSuccessful -> logEvent("barcode_scan_successful") {
                fillScanSuccessfulBundle(event)
            }
            is TrackingEvent.ScannerScanUnsuccessfulInvalidEan -> logEvent("barcode_scan_unsuccessful_invalid_ean") {
                fillInvalidEanScanBundle(event)
            }
            is TrackingEvent.ScannerScanUnsuccessful -> logEvent("barcode_scan_unsuccessful")

            is TrackingEvent.ClientSwitchConfirmed -> logEvent("country_switch_confirmed") {
                fillClientSwitchBundle(event)
            }
            is TrackingEvent.SwitchedCountryViaAccount -> logEvent("country_switch_via_account")
            is TrackingEvent.CountrySwitchAborted -> logEvent("country_switch_aborted")
            is TrackingEvent.CountrySwitchCompleted -> logEvent("country_switch_completed")

            is TrackingEvent.OpenLoyaltyCardInLandingPage -> logEvent("open_loyalty_card_in_landingPage")
            else -> Unit
        }
    }

    override fun trackScreen(trackingScreen: TrackingScreen) {

        // Only the screen name is attached; the screen class parameter is not set.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, trackingScreen.name)
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun updateProperty(property: TrackingProperty) {
        // Boolean properties are turned into the strings "true" or "false"; the other properties
        // are passed as the string values they already hold.
        when (property) {
            is TrackingProperty.UserBaseStore -> updateUserProperty("base_store", property.selectedBaseStore.name)
            is TrackingProperty.DarkMode -> updateUserProperty("accessibility_dark_mode", property.isActivated.toString())
            is TrackingProperty.FontSize -> updateUserProperty("accessibility_font_size", property.fontSizeCategory)
            is TrackingProperty.Density -> updateUserProperty("accessibility_density", property.density)
            is TrackingProperty.TalkBack -> updateUserProperty("accessibility_talk_back", property.isActivated.toString())
            is TrackingProperty.ShopAcronym -> updateUserProperty("shop_acronym", property.shopAcronym)
            is TrackingProperty.Language -> updateUserProperty("language", property.language)
        }
    }

    override fun userConsentGranted(isGranted: Boolean) {

        // Collection follows the user's consent; turning it off stops this instance from sending
        // events while the calls above still run.
        analytics.setAnalyticsCollectionEnabled(isGranted)
    }

    companion object {

        /**
         * Used both as the name of the discover tab and as the fallback for any menu id that has
         * no entry in the mapping below.
         */
        private const val DEFAULT_MENU_ITEM_ID = "discover"

        /**
         * Keys are the bottom navigation menu resource ids, values the names reported as the
         * navigation_item parameter.
         */
        private val menuIdToNavigationItemMapping = LinkedHashMap<Int, String>(5).apply {
            putAll(listOf(
                R.id.bottom_navigation_item_discover to DEFAULT_MENU_ITEM_ID,
                R.id.bottom_navigation_item_categories to "categories",
                R.id.bottom_navigation_item_wishlist to "wishlist",
                R.id.bottom_navigation_item_cart to "cart",
                R.id.bottom_navigation_item_my_account to "my_account"
            ))
        }

        fun ParametersBuilder.fillInvalidEanScanBundle(event: TrackingEvent.ScannerScanUnsuccessfulInvalidEan) {
            param("ean", event.ean)
        }

        fun ParametersBuilder.fillStoreSelectedBundle(event: TrackingEvent.StoreSelected) {
            param("store_id", event.storeId)
            // The location parameter is added only when the event has one, and it is reported as
            // the object's toString() text.
            event.location?.let {
                param("location", it.toString())
            }
        }

        fun ParametersBuilder.fillCartOrderedBundle(event: TrackingEvent.CartOrdered) {
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, event.total.toDouble())
            param(FirebaseAnalytics.Param.CURRENCY, event.currencyCode)
        }

        fun ParametersBuilder.fillRemovedFromWishlistBundle(event: TrackingEvent.ProductRemovedFromWishlist) {
            param("product_code", event.productId.value)
            event.location?.let {
                param("location", it.toString())
            }
        }

        fun ParametersBuilder.fillBottomNavigationItemBundle(event: TrackingEvent.BottomNavigationItemSelected) {
            // A menu id not in the mapping, for example one from a tab added later, is reported as
            // "discover" rather than being dropped.
            val itemName = menuIdToNavigationItemMapping[event.menuItemId] ?: DEFAULT_MENU_ITEM_ID
            param("navigation_item", itemName)
        }

        fun ParametersBuilder.fillScanSuccessfulBundle(event: TrackingEvent.ScannerScanSuccessful) {
            param("ean", event.ean)
        }

        fun ParametersBuilder.fillAddedToWishlistBundle(event: TrackingEvent.ProductAddedToWishlist) {
            param("product_code", event.productId.value)
            event.location?.let {
                param("location", it.toString())
            }
        }

        fun ParametersBuilder.fillClientSwitchBundle(event: TrackingEvent.ClientSwitchConfirmed) {
            param("new_country_acronym", event.acronym)
        }

        fun ParametersBuilder.fillProductSelectedBundle(event: TrackingEvent.ProductSelected) {
            param("product_code", event.colorVariantCode.id)
            // Both the article code and its id may be null; article_code is written only when both
            // are present, and the same rule applies to the sku below.
            event.articleCode?.let { articleCode ->
                articleCode.id?.let {
                    param("article_code", it)
                }
            }
            event.sku?.let { sku ->
                sku.id?.let {
                    param("sku", it)
                }
            }
        }

        /**
         * Like the product_selected event, this reports the color variant code's id as
         * product_code.
         */
        fun ParametersBuilder.fillProductSharedBundle(event: TrackingEvent.ProductShared) {
            param("product_code", event.colorVariantCode.id)
            event.location?.let {
                param("location", it.toString())
            }
        }

        fun ParametersBuilder.fillCategoryViewedBundle(event: TrackingEvent.CategoryViewed) {
            // The category code is sent under the key category_item, while the event itself is
            // named category_selected in trackEvent.
            param("category_item", event.categoryCode)
        }

    }

}
