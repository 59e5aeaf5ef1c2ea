/*
 * Jackson model for the data part of a return label response: carrier id, tracking id and a list
 * of label items.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleOrderReturnLabelData(
    @JsonProperty("fulfillmentCarrierId") val fulfillmentCarrierId: String?,
    @JsonProperty("trackingId") val trackingId: String?,
    @JsonProperty("labels") val labels: List<ScayleOrderReturnLabelItem>?
)
