/*
 * Holds a JSON response read by Jackson; only the nullable "data" object is kept, and other fields
 * are ignored.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SCProductByArticleCode(
    @JsonProperty("data") val data: SCProductByArticleCodeData?
)
