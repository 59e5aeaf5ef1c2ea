/*
 * Wraps a list of products read from JSON.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped. A single product object becomes a one-item list, and a missing key
 * gives an empty list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SCCategoryRandom(
    @JsonFormat(with = [JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY])
    @JsonProperty("products") val products: List<SCProduct> = emptyList()
)
