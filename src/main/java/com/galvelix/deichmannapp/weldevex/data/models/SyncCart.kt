/*
 * Serializable predefined event carrying the cart's items and their currency, with a fixed event
 * name and a fixed property type tag.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
data class SyncCart(override val properties: SyncCartProperties) : Event.Predefined() {
    /**
     * Forces this constant into the serialized output, which otherwise omits default-valued
     * properties.
     */
    @EncodeDefault
    override val name = "Sync Cart"

    @Serializable
    data class SyncCartProperties(
        val currency: String,
        val cart: List<CartItem>
    ) : EventProperties.Predefined {

        @EncodeDefault
        override val dyType = "sync-cart-v1"

    }
}
