package com.galvelix.library.hybris.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Currency of a price: its ISO code and symbol.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Currency(
        @param:JsonProperty("isocode")
        val code: String? = null,

        @param:JsonProperty("symbol")
        val symbol: String? = null)
