/*
 * Holds one optional price that Jackson reads from JSON: a numeric amount, its ready-made text and
 * a currency; unknown keys are skipped.
 */
package com.galvelix.library.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(value = ["value", "formattedValue", "currency"])
data class Price(
    @JsonProperty("value")
    val value: Double? = null,
    @JsonProperty("formattedValue")
    val formattedValue: String? = null,
    @JsonProperty("currency")
    val currency: Currency? = null
)
