package com.galvelix.sdk.models

/**
 * Inline wrapper: at runtime a SKU is just its String, yet stays type-distinct from other
 * Identifier values.
 */
@JvmInline
value class SKU(override val value: String) : Identifier
