/*
 * Serializable cart line holding a product ID, a quantity and an item price.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.Serializable

@Serializable
data class CartItem(val productId: String, val quantity: Int, val itemPrice: Float)
