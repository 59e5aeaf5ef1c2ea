/*
 * Jackson-bound model of one order line, tying its price, product and variant to the package and
 * warehouse it belongs to.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored; packageId and warehouseId default to -1 in the constructor, while
 * price, product and variant have no default and must be supplied.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public data class ScayleOrderItem(
    @JsonProperty("packageId")
    val packageId: Int = -1,

    @JsonProperty("warehouseId")
    val warehouseId: Int = -1,

    @JsonProperty("price")
    val price: SCPrice,

    @JsonProperty("product")
    val product: ScayleOrderItemProduct,

    @JsonProperty("variant")
    val variant: ScayleOrderItemVariant
)
