package com.galvelix.library.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Colour of a product article: the colour code and its name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductColor(
        @param:JsonProperty("code")
        val code: String? = null,

        @param:JsonProperty("name")
        val name: String? = null)
