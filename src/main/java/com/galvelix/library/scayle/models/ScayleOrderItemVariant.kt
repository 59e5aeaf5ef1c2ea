/*
 * Variant details of an order line, held in the variant field of ScayleOrderItem.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All three fields have defaults, so the class can be built with no arguments: id is -1, and
 * attributes and stock are null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public data class ScayleOrderItemVariant(
    @JsonProperty("id") val id: Int = -1,

    @JsonProperty("attributes") val attributes: SCAttributes? = null,

    @JsonProperty("stock") val stock: SCStock? = null
)
