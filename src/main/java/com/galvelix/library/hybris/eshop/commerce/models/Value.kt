package com.galvelix.library.hybris.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One value of a classification feature.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Value(
        @param:JsonProperty("value")
        val name: String? = null)
