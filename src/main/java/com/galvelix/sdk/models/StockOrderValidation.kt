package com.galvelix.sdk.models

/**
 * Result of stock order validation
 *
 * @property orderType the order type availability
 * @property sku product SKU
 * @property quantity ordered quantity
 * @property availability the stock availability
 */
data class StockOrderValidation(
    val orderType: OrderAvailabilityType,
    val sku: SKU,
    val quantity: Int,
    val availability: StockAvailability
)
