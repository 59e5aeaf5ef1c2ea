/*
 * Holds one category's id and optional name; unlike name, id has no default, so the constructor
 * needs it.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleBaseCategory(
        @JsonProperty("id") val id: Int,
        @JsonProperty("name") val name: String? = null)
