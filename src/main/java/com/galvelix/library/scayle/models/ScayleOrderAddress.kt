/*
 * Holds one postal address of an order: the recipient, plus street, house number, zip code and
 * city as plain text.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each text field defaults to an empty string, while recipient has no default and cannot be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleOrderAddress(
    @JsonProperty("recipient") val recipient: ScayleOrderAddressRecipient,
    @JsonProperty("street") val street: String = "",
    @JsonProperty("houseNumber") val houseNumber: String = "",
    @JsonProperty("zipCode") val zipCode: String = "",
    @JsonProperty("city") val city: String = ""
)
