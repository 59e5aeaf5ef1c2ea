/*
 * Request body naming a cart variant and a quantity, with both integers required and written under
 * their own property names.
 */
package com.galvelix.library.scayle.internal.charybdis.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class UpdateItemOnCartRequest  (
    @JsonProperty("variantId")
    val variantId: Int,
    @JsonProperty("quantity")
    val quantity: Int
)
