package com.galvelix.library.hybris.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

/**
 * A product price.
 *
 * @param value          a monetary value.
 * @param formattedValue a human-readable description of a monetary value.
 * @param currency       a valid currency configured in Hybris system.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder("value", "formattedValue", "currency")
data class Price(
        @param:JsonProperty("value")
        val value: Double? = null,

        @param:JsonProperty("formattedValue")
        val formattedValue: String? = null,

        @param:JsonProperty("currency")
        val currency: Currency? = null)
