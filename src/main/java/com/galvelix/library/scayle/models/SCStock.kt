/*
 * Holds a JSON stock record mapped by Jackson: a quantity per supplier and warehouse.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown fields are skipped; missing ones default to zero or false.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SCStock(@JsonProperty("supplierId") val supplierId: Int = 0,
                   @JsonProperty("warehouseId") val warehouseId: Int = 0,
                   @JsonProperty("quantity") val quantity: Int = 0,
                   @JsonProperty("isSellableWithoutStock") val isSellableWithoutStock: Boolean = false)
