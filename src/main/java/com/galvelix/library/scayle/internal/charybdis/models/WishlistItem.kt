/*
 * Wishlist entry linking a string id to an integer variant id. Extra JSON fields are ignored when
 * it is read.
 */
package com.galvelix.library.scayle.internal.charybdis.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class WishlistItem(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("variantId")
    val variantId: Int
)
