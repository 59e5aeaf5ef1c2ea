/*
 * Carries the integer "id" from a response's data object, and ignores any other JSON fields.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SCProductByArticleCodeData(
    @JsonProperty("id") val id: Int
)
