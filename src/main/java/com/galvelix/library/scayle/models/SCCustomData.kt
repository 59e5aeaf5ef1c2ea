/*
 * Holds a Jackson-bound fragment whose deliveryEstimate list stays untyped and is empty when the
 * field is absent.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SCCustomData(
    @JsonProperty("deliveryEstimate") val deliveryEstimate: List<Any> = emptyList()
)
