/*
 * Holds one opening interval of a day as start and end strings, either of which may be null.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleStoreOpeningTime(
    @JsonProperty("timeFrom")
    val timeFrom: String? = null,

    @JsonProperty("timeUntil")
    val timeUntil: String? = null
)
