/*
 * Typed string id for carts, kept apart from other Identifier types.
 */
package com.galvelix.sdk.models

@JvmInline
value class CartId(override val value: String) : Identifier
