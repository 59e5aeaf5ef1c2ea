/*
 * Maps custom JSON data holding shop, cart and wishlist ids plus a loyalty timestamp.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys differ from property names, e.g. "cart" fills cartId; any missing value stays null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SCUserCustomData(@JsonProperty("shop") val shopId: String? = null,
                            @JsonProperty("cart") val cartId: String? = null,
                            @JsonProperty("wishlist") val wishlistId: String? = null,
                            @JsonProperty("loyaltyTermsAndConditions") val timestampLoyaltyTermsAndConditions: Long? = null)
