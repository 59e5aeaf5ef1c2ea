/*
 * Maps one tag read from JSON by Jackson.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown fields are ignored; a missing id becomes -1, a missing key stays null, and priority and
 * hasMedia default to zero and false.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SCTag(@JsonProperty("id") val id: Int = -1,
                  @JsonProperty("priority") val priority: Int = 0,
                  @JsonProperty("key") val key: String? = null,
                  @JsonProperty("flag") val flag: String = "",
                  @JsonProperty("hasMedia") val hasMedia: Boolean = false)
