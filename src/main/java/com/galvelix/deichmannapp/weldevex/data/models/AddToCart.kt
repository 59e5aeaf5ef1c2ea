/*
 * Models a serializable predefined add-to-cart event whose properties carry value, currency,
 * product, quantity and cart items, plus fixed name and type strings.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class AddToCart(
    override val properties: AddToCartProperties,
) : Event.Predefined() {

    /**
     * Written to output even when the serializer skips defaults, so each payload carries the event
     * name.
     */
    @EncodeDefault
    override val name: String = "Add to Cart"

    @Serializable
    data class AddToCartProperties(
        val value: Float,
        val currency: String,
        val productId: String,
        val quantity: Int,
        val cart: List<CartItem>,
    ) : EventProperties.Predefined {

        /**
         * Forced into output like the name, so serialized properties always include this type tag.
         */
        @EncodeDefault
        override val dyType: String = "add-to-cart-v1"
    }
}
