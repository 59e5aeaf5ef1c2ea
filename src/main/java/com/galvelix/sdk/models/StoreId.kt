package com.galvelix.sdk.models

/**
 * Identifier of the store
 */
@JvmInline
value class StoreId(override val value: String) : Identifier
