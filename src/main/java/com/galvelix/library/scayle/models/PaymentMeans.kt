/*
 * Maps a JSON object with a capitalized DisplayText property to displayText and ignores any other
 * property.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentMeans(
    @param:JsonProperty("DisplayText")
    val displayText: String? = null
)
