/*
 * Represents one cart line: a product, its status and quantity, with optional pricing and discount
 * data.
 */
package com.galvelix.occ.bridge.android.commerce.model

import com.galvelix.sdk.models.CartEntryId
import com.galvelix.sdk.models.CartEntryStatus
import com.galvelix.sdk.models.Discount
import com.galvelix.sdk.models.Price
import com.galvelix.sdk.models.ProductPrice

/**
 * Only the first four fields are required. toCartEntry in CartMapper fills every other field
 * straight from the SDK entry.
 */
data class CartEntry(
    val id: CartEntryId,
    val product: Product,
    val status: CartEntryStatus,
    val quantity: Int,
    val discounts: List<Discount>? = null,
    val price: Price? = null,
    val productPrice: ProductPrice? = null,
    val lowestPrice: Price? = null,
    val totalPrice: Price? = null,
    val totalPriceWithoutDiscount: Price? = null
)
