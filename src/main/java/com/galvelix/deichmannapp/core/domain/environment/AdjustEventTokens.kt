/*
 * Pairs each tracked app event with its Adjust event token. A production object gives one fixed
 * string for each of the thirteen events.
 */
package com.galvelix.deichmannapp.core.domain.environment

/** Adjust event token per tracked event (see AdjustTrackingProvider). */
interface AdjustEventTokens {
    /**
     * A new tracked event needs a property here and a value in every implementing object.
     */
    val addToCart: String
    val addToWishlist: String
    val contentPage: String
    val internalSearch: String
    val login: String
    val loyaltyCardLandingPage: String
    val loyaltyCardMyAccount: String
    val openLeaflet: String
    val registration: String
    val sale: String
    val storeFinder: String
    val viewCategory: String
    val viewProduct: String
}

/** Production tokens: not in the sources, placeholders in the style of the app token. */
object ProdAdjustEventTokens : AdjustEventTokens {
    /**
     * These are compile-time constants with no system-property override, unlike the CMS and
     * recommendation settings. Changing a token means editing this object.
     */
    override val addToCart = "YOUR_ADJUST_TOKEN_ADD_TO_CART"
    override val addToWishlist = "YOUR_ADJUST_TOKEN_ADD_TO_WISHLIST"
    override val contentPage = "YOUR_ADJUST_TOKEN_CONTENT_PAGE"
    override val internalSearch = "YOUR_ADJUST_TOKEN_INTERNAL_SEARCH"
    override val login = "YOUR_ADJUST_TOKEN_LOGIN"
    override val loyaltyCardLandingPage = "YOUR_ADJUST_TOKEN_LOYALTY_CARD_LANDING_PAGE"
    override val loyaltyCardMyAccount = "YOUR_ADJUST_TOKEN_LOYALTY_CARD_MY_ACCOUNT"
    override val openLeaflet = "YOUR_ADJUST_TOKEN_OPEN_LEAFLET"
    override val registration = "YOUR_ADJUST_TOKEN_REGISTRATION"
    override val sale = "YOUR_ADJUST_TOKEN_SALE"
    override val storeFinder = "YOUR_ADJUST_TOKEN_STORE_FINDER"
    override val viewCategory = "YOUR_ADJUST_TOKEN_VIEW_CATEGORY"
    override val viewProduct = "YOUR_ADJUST_TOKEN_VIEW_PRODUCT"
}
