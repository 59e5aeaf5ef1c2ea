/*
 * Groups product tag values with two optional counts.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored, and values defaults to an empty list rather than null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleConfigurationClientDataProductTags(
    @JsonProperty("plpCount") val plpCount: Int?,
    @JsonProperty("pdpCount") val pdpCount: Int?,
    @JsonProperty("values") val values: List<ScayleConfigurationClientDataProductTagValue> = emptyList()
)
