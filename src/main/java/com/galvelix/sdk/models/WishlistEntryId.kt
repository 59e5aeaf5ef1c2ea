/*
 * Wraps a wishlist entry's id string as its own Identifier type.
 */
package com.galvelix.sdk.models

@JvmInline
value class WishlistEntryId(override val value: String): Identifier
