package com.galvelix.library.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Promotion product restriction
 *
 * @property description      user friendly description how this restriction is defined
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Restriction(
    @JsonProperty("description")    val description : String? = null,
    @JsonProperty("restrictionType") val type : String? = null
)
