/*
 * Groups four prices: order limit, order warning, shipping costs and shipping-costs threshold.
 */
package com.galvelix.sdk.models

data class CartConstraints(
    val orderLimit: Price,
    val orderWarning: Price,
    val shippingCosts: Price,
    val shippingCostsThreshold: Price
)
