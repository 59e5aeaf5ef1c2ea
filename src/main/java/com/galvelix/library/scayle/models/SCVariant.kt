/*
 * Binds one product variant from JSON. A missing id defaults to -1 and a missing referenceKey to
 * an empty string. The JSON key sizeMap fills parameters.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SCVariant(
    @JsonProperty("id") val id : Int = -1,
    @JsonProperty("referenceKey") val referenceKey : String = "",
    @JsonProperty("stock") val stock: SCStock? = null,
    @JsonProperty("price") val price: SCPrice? = null,
    @JsonProperty("attributes") val attributes: SCAttributes? = null,
    @JsonProperty("sizeMap") val parameters: SCParameters? = null,
)
