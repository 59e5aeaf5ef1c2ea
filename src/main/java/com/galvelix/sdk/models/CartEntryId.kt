/*
 * Typed string id for cart entries.
 */
package com.galvelix.sdk.models

import java.util.UUID

@JvmInline
value class CartEntryId(override val value: String) : Identifier {
    companion object {
        /**
         * Each call yields a new random UUID string.
         */
        fun random(): CartEntryId = CartEntryId(UUID.randomUUID().toString())
    }
}
