/*
 * Holds an immutable cart snapshot: entries, totals, coupons, order limit and warning amounts, and
 * a shipping-cost state.
 */
package com.galvelix.sdk.models

data class Cart(
    val id: CartId,
    val entries: List<CartEntry> = emptyList(),
    val subtotal: Price,
    val totalPrice: Price,
    val totalTax: Price? = null,
    val totalDiscount: Price? = null,
    val coupons: List<Coupon> = emptyList(),
    val shippingCosts: ShippingCosts = ShippingCosts.Unknown,
    val orderLimit: Price,
    val orderWarning: Price,
    internal val actionableEntryId: CartEntryId? = null
) {
    fun isEmpty() = entries.isEmpty()

    /**
     * Sealed, so a when over the four cases is exhaustive; only Fixed carries an amount.
     */
    sealed class ShippingCosts {
        object Unknown : ShippingCosts()
        data class Fixed(val costs: Price) : ShippingCosts()
        object Free : ShippingCosts()
        object IfApplicable : ShippingCosts()
    }
}
