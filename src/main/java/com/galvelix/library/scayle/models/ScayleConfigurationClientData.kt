/*
 * Reads the "server" and "secondaryCurrency" arrays and the "productTags" object, skipping unknown
 * fields.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both lists default to empty when their fields are absent; productTags is nullable but has no
 * default.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleConfigurationClientData(
    @JsonProperty("server")
    val server: List<ScayleConfigurationClientDataServer> = emptyList(),

    @JsonProperty("productTags")
    val productTags: ScayleConfigurationClientDataProductTags?,

    @JsonProperty("secondaryCurrency")
    val secondaryCurrencies: List<ScayleConfigurationClientDataSecondaryCurrency> = emptyList(),
)
