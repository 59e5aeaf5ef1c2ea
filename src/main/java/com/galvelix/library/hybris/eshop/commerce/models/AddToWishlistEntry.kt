/*
 * Jackson model with one required code field; unknown incoming properties are skipped and code is
 * written first.
 */
package com.galvelix.library.hybris.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder("code")
data class AddToWishlistEntry constructor(
        @JsonProperty("code") val code: String)
