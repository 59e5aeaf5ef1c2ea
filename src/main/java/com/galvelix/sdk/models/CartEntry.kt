/*
 * Immutable cart line holding a product, its quantity, its availability, its discounts and
 * optional prices.
 */
package com.galvelix.sdk.models

/**
 * Several entries can share one remoteId; findByRemoteId merges them into one entry and uses their
 * count as quantity.
 */
data class CartEntry(
    val id: CartEntryId,
    internal val remoteId: CartEntryId,
    val product: Product,
    val quantity: Int,
    val status: CartEntryStatus,
    val discounts: List<Discount> = listOf(),
    val price: Price? = null,
    val productPrice: ProductPrice? = null,
    val loyaltyPrice: LoyaltyPrice? = null,
    val lowestPrice: Price? = null,
    val totalPrice: Price? = null,
    val totalPriceWithoutDiscount: Price? = null,
)
