/*
 * Defines the row types of the cart screen list, which the mapper assembles in display order.
 * Vendor headers, entries, the price overview and the coupon row each have a Loading object
 * besides their data variants, while the banners and payment icons are plain objects carrying no
 * data.
 */
package com.galvelix.deichmannapp.cart.presentation.model

import com.galvelix.occ.bridge.android.commerce.model.CartEntry
import com.galvelix.sdk.models.Cart
import com.galvelix.sdk.models.Price
import com.galvelix.sdk.models.Vendor

sealed class CartScreenItem {
    sealed class VendorHeader : CartScreenItem() {
        object Loading : VendorHeader()
        /**
         * vendorPosition is the group's 1-based place among vendorTotalCount vendor groups.
         */
        data class Success(
            val vendor: Vendor,
            val vendorTotalCount: Int,
            val vendorPosition: Int
        ) : VendorHeader()
    }

    sealed class Entry : CartScreenItem() {
        object Loading : Entry()
        data class Success(val cartEntry: CartEntry, val isRefreshing: Boolean) : Entry()
    }

    /**
     * count is the number of sold-out entries listed below this header.
     */
    data class SoldOutHeader(val count: Int) : CartScreenItem()

    sealed class PriceOverview : CartScreenItem() {
        object Loading : PriceOverview()
        data class Success(
            val cartItemCount: Int,
            val discount: Price? = null,
            val shippingCosts: Cart.ShippingCosts,
            val totalPrice: Price
        ) : PriceOverview()
    }

    sealed class Coupon : CartScreenItem() {
        data class RedeemCoupon(val isEnabled: Boolean) : Coupon()
        data class ActiveCoupon(val coupon: com.galvelix.sdk.models.Coupon, val isEnabled: Boolean) : Coupon()
        object Loading : Coupon()
    }

    object CouponInfoBanner : CartScreenItem()
    object LoyaltyInfoBanner : CartScreenItem()

    object PaymentIcons : CartScreenItem()
}
