/*
 * Groups the description and dangerousGoods attributes of one response; either stays null when its
 * key is missing.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleAdvancedAttributes(
        @JsonProperty("description") val description: ScayleAdvancedAttribute? = null,
        @JsonProperty("dangerousGoods") val dangerousGoods: ScayleAdvancedAttribute? = null)
