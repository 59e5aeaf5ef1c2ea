/*
 * Defines every analytics event the app can report as one closed set of immutable values. Events
 * without data are singleton data objects, and events with a payload are data classes compared by
 * their fields. A consumer matching on the sealed type with an exhaustive when is forced by the
 * compiler to handle any newly added case.
 */
package com.galvelix.deichmannapp.tracking.model

import androidx.annotation.IdRes
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.sdk.models.OrderId
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.UserId
import java.math.BigDecimal

/**
 * Subclasses of a sealed class are limited to this module and package, so this list is the
 * complete set a when expression has to cover.
 */
sealed class TrackingEvent {

    data object OpenLoyaltyCardInMyAccount : TrackingEvent()

    data object OpenLoyaltyCardInLandingPage : TrackingEvent()

    data class Login(
        val userId: UserId
    ) : TrackingEvent()

    data object Logout : TrackingEvent()

    data class Registration(
        val userId: UserId
    ) : TrackingEvent()

    /**
     * Shares its field shape with ProductRemovedFromCart, so handlers can map both the same way;
     * BigDecimal keeps money amounts free of binary floating-point rounding.
     */
    data class ProductAddedToCart(
        val value: BigDecimal,
        val currency: String,
        val productId: ProductIdentifier.ProductId,
        val quantity: Int,
        val cart: List<CartItem>
    ) : TrackingEvent()

    data class ProductRemovedFromCart(
        val value: BigDecimal,
        val currency: String,
        val productId: ProductIdentifier.ProductId,
        val quantity: Int,
        val cart: List<CartItem>
    ) : TrackingEvent()

    data class ProductViewed(
        val colorVariantCode: ProductIdentifier.ColorVariantCode
    ) : TrackingEvent()

    /**
     * Only colorVariantCode is required, since articleCode and sku may be null when no size or
     * article has been chosen.
     */
    data class ProductSelected(
        val colorVariantCode: ProductIdentifier.ColorVariantCode,
        val articleCode: ProductIdentifier.ArticleCode?,
        val sku: ProductIdentifier.SKU?,
        val dyRecommendation: WeldeVexRecommendation? = null
    ) : TrackingEvent() {

        /**
         * Nested here because it is only used as a payload of ProductSelected.
         */
        data class WeldeVexRecommendation(
            val slotId: String
        )
    }

    data class CategoryViewed(
        val categoryCode: String
    ) : TrackingEvent()

    data class ContentPageViewed(
        val contentPageId: String
    ) : TrackingEvent()

    data object ScannerScanStarted : TrackingEvent()

    data class ScannerScanSuccessful(
        val ean: String
    ) : TrackingEvent()

    data object ScannerScanUnsuccessful : TrackingEvent()

    data class ScannerScanUnsuccessfulInvalidEan(
        val ean: String
    ) : TrackingEvent()

    data object LanguageSwitchCompleted : TrackingEvent()

    data object CountrySwitchCompleted : TrackingEvent()

    data object SwitchedCountryViaAccount : TrackingEvent()

    data object CountrySwitchAborted : TrackingEvent()

    data class BaseStoreEvent(
        val baseStore: BaseStore
    ) : TrackingEvent()

    data object AccountDeleted : TrackingEvent()

    data class BottomNavigationItemSelected(
        @IdRes val menuItemId: Int
    ) : TrackingEvent()

    data class LanguageSwitchConfirmed(
        val language: String
    ) : TrackingEvent()

    data class ClientSwitchConfirmed(
        val acronym: String
    ) : TrackingEvent()

    data class CartOrdered(
        val orderId: OrderId,
        val total: BigDecimal,
        val currencyCode: String
    ) : TrackingEvent()

    data class CartChanged(
        val cartItems: List<CartItem>
    ) : TrackingEvent()

    data class Search(
        val query: String
    ) : TrackingEvent()

    /**
     * Unlike CartChanged, this also carries the currency code the cart items are priced in.
     */
    data class CartSynced(
        val currencyCode: String,
        val cartItems: List<CartItem>
    ) : TrackingEvent()

    data class StoreSelected(
        val storeId: String,
        val location: TrackingLocation? = null
    ) : TrackingEvent()

    data object OpenLeaflet : TrackingEvent()

    data class ProductAddedToWishlist(
        val productId: ProductId,
        val location: TrackingLocation? = null
    ) : TrackingEvent()

    data class ProductRemovedFromWishlist(
        val productId: ProductId,
        val location: TrackingLocation? = null
    ) : TrackingEvent()

    data class ProductShared(
        val colorVariantCode: ProductIdentifier.ColorVariantCode,
        val location: TrackingLocation? = null
    ) : TrackingEvent()

}
