package com.galvelix.library.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A technical attribute of a product: its name and values.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Classification(
        @param:JsonProperty("name")
        val name: String? = null,

        @param:JsonProperty("values")
        val values: List<Value>? = null)
