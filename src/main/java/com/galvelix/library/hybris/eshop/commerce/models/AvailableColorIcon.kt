/*
 * Jackson model carrying one non-null code string; extra JSON properties are ignored on reading.
 */
package com.galvelix.library.hybris.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AvailableColorIcon constructor (
        @JsonProperty("code") val code: String)
