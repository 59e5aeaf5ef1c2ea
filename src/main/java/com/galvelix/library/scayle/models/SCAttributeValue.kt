/*
 * Maps one attribute value from JSON; label and value default to empty strings, and id defaults to
 * -1 rather than null.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SCAttributeValue(
    @param:JsonProperty("id")
    val id: Int = -1,
    @param:JsonProperty("label")
    val label: String = "",
    @param:JsonProperty("value")
    val value: String = ""
)
