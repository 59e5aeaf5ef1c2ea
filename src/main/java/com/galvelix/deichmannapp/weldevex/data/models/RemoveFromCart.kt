/*
 * Serializable "Remove from Cart" event model with a fixed event name and properties for product,
 * quantity, value, currency and cart items.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
data class RemoveFromCart(
    override val properties: RemoveFromCartProperties,
) : Event.Predefined() {
    /**
     * Forces this fixed name into the encoded output even when the serializer skips default
     * values.
     */
    @EncodeDefault
    override val name: String = "Remove from Cart"

    @Serializable
    data class RemoveFromCartProperties(
        val value: Float,
        val currency: String,
        val productId: String,
        val quantity: Int,
        val cart: List<CartItem>,
    ) : EventProperties.Predefined {
        /**
         * For the same reason, this keeps the fixed type tag in the encoded properties.
         */
        @EncodeDefault
        override val dyType: String = "remove-from-cart-v1"
    }
}
