/*
 * Groups an item's size parameters: one generic size and EU, UK and US size entries, each an
 * SCParameter read from JSON.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each entry is null when its JSON field is missing, so callers must check for null before reading
 * it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SCParameters(
    @JsonProperty("size")
    val size: SCParameter? = null,
    @JsonProperty("sizeEu")
    val sizeEu: SCParameter? = null,
    @JsonProperty("sizeUk")
    val sizeUk: SCParameter? = null,
    @JsonProperty("sizeUs")
    val sizeUs: SCParameter? = null
)
