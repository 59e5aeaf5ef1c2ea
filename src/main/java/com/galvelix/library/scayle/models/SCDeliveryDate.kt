/*
 * Binds a min/max pair of date strings; neither has a default, so both must be present in the
 * JSON.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SCDeliveryDate(
    @JsonProperty("max") val max: String,
    @JsonProperty("min") val min: String
)
