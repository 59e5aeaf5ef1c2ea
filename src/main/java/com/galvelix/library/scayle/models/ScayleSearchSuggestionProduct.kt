/*
 * One product suggestion; every field is nullable and null by default.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both price and wasPrice are strings, so no numeric parsing happens here; unknown JSON keys are
 * ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleSearchSuggestionProduct(
    @JsonProperty("brand")
    val brand: Int? = null,
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("id")
    val id: Int? = null,
    @JsonProperty("price")
    val price: String? = null,
    @JsonProperty("image")
    val image: SCImage? = null,
    @JsonProperty("url")
    val url: String? = null,
    @JsonProperty("wasPrice")
    val wasPrice: String? = null
)
