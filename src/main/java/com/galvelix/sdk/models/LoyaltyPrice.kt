/*
 * Sealed loyalty price with price and reduction; Normal is its sole variant, so exhaustive checks
 * need only that case.
 */
package com.galvelix.sdk.models

sealed class LoyaltyPrice {

    abstract val price: Price
    abstract val reduction: Price

    data class Normal(override val price: Price, override val reduction: Price) : LoyaltyPrice()
}
