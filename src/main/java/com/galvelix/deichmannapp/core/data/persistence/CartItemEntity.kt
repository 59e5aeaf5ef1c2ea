/*
 * The serializable storage form of a cart item, with quantity kept as a Double.
 */
package com.galvelix.deichmannapp.core.data.persistence

import kotlinx.serialization.Serializable

@Serializable
data class CartItemEntity(
    val itemId: String,
    val price: PriceEntity,
    val quantity: Double,
)
