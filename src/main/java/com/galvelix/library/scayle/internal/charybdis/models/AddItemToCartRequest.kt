/*
 * Body for adding a variant to a cart, written by Jackson under the JsonProperty names. The ids
 * and the quantity travel as strings.
 */
package com.galvelix.library.scayle.internal.charybdis.models

import com.galvelix.library.scayle.models.SCParameter
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are skipped when reading instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
internal data class AddItemToCartRequest(
    @JsonProperty("id") val id: String,
    @JsonProperty("variantId") val variantId: String,
    @JsonProperty("quantity") val quantity: String,
    @JsonProperty("productId") val productId: String,
    @JsonProperty("sizeSystem") val sizeSystem: SizeSystem,
    @JsonProperty("isForeignSizeSystem") val isForeignSizeSystem: Boolean,
    @JsonProperty("sizeSystemCode") val sizeSystemCode: String
) {
    /**
     * Converts the ints with toString, so variantId 42 becomes "42". The size key fills both
     * SizeSystem and sizeSystemCode.
     */
    constructor(cartId: String, variantId: Int, productId: Int, quantity: Int, foreignSizeSystem: Boolean, size: SCParameter) :
            this(
                id = cartId,
                variantId = variantId.toString(),
                quantity = quantity.toString(),
                productId = productId.toString(),
                sizeSystem = SizeSystem(size.key, size.label, size.value),
                isForeignSizeSystem = foreignSizeSystem,
                sizeSystemCode = size.key
            )
}
