/*
 * Jackson model for an order's shipping details: delivery costs and policy, both kept as optional
 * strings.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleOrderShipping(
    @JsonProperty("deliveryCosts") val deliveryCosts: String? = null,
    @JsonProperty("policy") val policy: String? = null
)
