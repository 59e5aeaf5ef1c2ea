package com.galvelix.sdk.models

/**
 * A unique identifier for a [Product].
 */
@JvmInline
value class ProductId(
    override val value: String
): Identifier
