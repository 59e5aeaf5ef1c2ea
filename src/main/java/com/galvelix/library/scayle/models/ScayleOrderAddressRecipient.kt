/*
 * Holds the name and the optional gender of the person an order address belongs to.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored. Only gender may be null, and both names default to empty strings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleOrderAddressRecipient(
    @JsonProperty("gender") val gender: String? = null,
    @JsonProperty("firstName") val firstName: String = "",
    @JsonProperty("lastName") val lastName: String = ""
)
