package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * SCCartItemPrices is a specific class that breaks down the total and unit price of a item from SCCart object.
 *
 * total: value from product multiplied by the quantity of product
 * unit: single value from packaged product
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SCCartItemPrices(
    @JsonProperty("total") val total: SCPrice? = null,
    @JsonProperty("unit") val unit: SCPrice? = null,
)
