package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * This class keeps the value of a field set and its dangerous good details.
 *
 * @property value value of the field set.
 * @property dangerousGoodLabel label for dangerous good.
 * @property dangerousGoodDescription description for dangerous good.
 * @property dangerousGoodAsset asset for dangerous good.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleFieldSet(
    @JsonProperty("value") val value: String? = null,
    @JsonProperty("dangerousGoodLabel") val dangerousGoodLabel: String? = null,
    @JsonProperty("dangerousGoodDescription") val dangerousGoodDescription: String? = null,
    @JsonProperty("dangerousGoodAsset") val dangerousGoodAsset: String? = null
)
