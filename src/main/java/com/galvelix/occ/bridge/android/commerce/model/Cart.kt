/*
 * Holds the app-side cart that CartMapper.transform builds from the SDK cart.
 */
package com.galvelix.occ.bridge.android.commerce.model

import com.galvelix.sdk.models.CartId
import com.galvelix.sdk.models.Coupon
import com.galvelix.sdk.models.Price

/**
 * Only the id, the two totals and the two limits are required; the rest have defaults.
 */
data class Cart(
    val id: CartId,
    val entries: List<CartEntry>? = null,
    val subtotal: Price,
    val totalPrice: Price,
    val shippingCosts: com.galvelix.sdk.models.Cart.ShippingCosts = com.galvelix.sdk.models.Cart.ShippingCosts.Unknown,
    val cartOrderLimit: Price,
    val cartWarningLimit: Price,
    val totalTax: Price? = null,
    val totalDiscounts: Price? = null,
    val activeCoupon: Coupon? = null,
) {
    /**
     * True both for a null entry list, which is the default, and for an empty one.
     */
    fun isEmpty(): Boolean = entries.isNullOrEmpty()
}
