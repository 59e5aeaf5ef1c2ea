/*
 * Links a brand to a gender and a category id, where the id stays -1 when the JSON omits it.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleBaseBrandTargetGroup(
        @JsonProperty("gender") val gender: String? = null,
        @JsonProperty("categoryId") val categoryId: Int = -1)
