/*
 * Describes one promotion restriction: a description and a type string, each null when absent from
 * the JSON.
 */
package com.galvelix.library.hybris.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Restriction(@JsonProperty("description") val description: String? = null,
                       @JsonProperty("restrictionType") val type: String? = null)
