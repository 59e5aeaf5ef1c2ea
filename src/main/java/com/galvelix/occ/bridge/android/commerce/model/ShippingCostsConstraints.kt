/*
 * Holds the order value that earns free shipping and the standard shipping fee.
 */
package com.galvelix.occ.bridge.android.commerce.model

import com.galvelix.sdk.models.Price

data class ShippingCostsConstraints(
    private val freeShippingThresholdPrice: Price,
    private val standardShippingCostsPrice: Price,
) {
    /**
     * These public properties expose the private constructor prices under shorter names.
     */
    val freeShippingThreshold: Price = freeShippingThresholdPrice
    val standardShippingCosts: Price = standardShippingCostsPrice
}
