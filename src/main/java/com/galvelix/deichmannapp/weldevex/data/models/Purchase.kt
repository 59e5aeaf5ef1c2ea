package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Serializable purchase event whose name and properties dyType are fixed constants, not
 * constructor parameters.
 */
@Serializable
data class Purchase(
    override val properties: PurchaseProperties,
) : Event.Predefined() {
    /**
     * EncodeDefault keeps this constant in the output even when encodeDefaults is off.
     */
    @EncodeDefault
    override val name: String = "Purchase"

    @Serializable
    data class PurchaseProperties(
        val value: Float,
        val currency: String,
        val uniqueTransactionId: String,
        val cart: List<CartItem>,
    ) : EventProperties.Predefined {
        /**
         * Also forced into the output, so every encoded properties object carries this tag.
         */
        @EncodeDefault
        override val dyType: String = "purchase-v1"
    }
}
