/*
 * Pairs the SCPrice values from JSON keys min and max; neither has a default value.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SCPriceRange(
    @JsonProperty(value = "min")
    val min: SCPrice,
    @JsonProperty(value = "max")
    val max: SCPrice,
)
