package com.galvelix.sdk.internal.configs

/**
 * Cart limits in the client's currency: maxSize is the order limit, maxItems the value from which
 * the cart warns, deliveryFee is charged below minFreeDeliveryAmount.
 */
internal data class CartConfiguration(
    val maxSize: Double,
    val maxItems: Double,
    val deliveryFee: Double,
    val minFreeDeliveryAmount: Double
)
