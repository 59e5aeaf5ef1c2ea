/*
 * Binds one wishlist entry pairing a key with its product. Neither field has a default or accepts
 * null.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SCWishlistItem(
    @JsonProperty("key") val key: String,
    @JsonProperty("product") val product: SCProduct
)
