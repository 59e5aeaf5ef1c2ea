/*
 * Binds a wishlist from JSON. key has no default, and absent items become an empty list.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SCWishlist(
    @JsonProperty("key") val key: String,
    @JsonProperty("items") val items: List<SCWishlistItem> = emptyList()
)
