/*
 * Wraps a wishlist id string as a type distinct from entry ids.
 */
package com.galvelix.sdk.models

@JvmInline
value class WishlistId(override val value: String): Identifier
