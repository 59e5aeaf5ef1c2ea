/*
 * Product details of an order line, held in the product field of ScayleOrderItem.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field has a default, so the class can be built with no arguments: -1 for id, null
 * attributes and an empty image list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public data class ScayleOrderItemProduct(
    @JsonProperty("id") val id: Int = -1,

    @JsonProperty("attributes") val attributes: SCAttributes? = null,

    @JsonProperty("images") val images: List<SCImage> = emptyList()
)
