/*
 * Shipping costs are a fixed price or one of three price-less states.
 */
package com.galvelix.sdk.models

sealed class ShippingCosts {
    data class Fixed(val costs: Price) : ShippingCosts()
    object Free : ShippingCosts()
    object IfApplicable : ShippingCosts()
    object Unknown : ShippingCosts()
}
