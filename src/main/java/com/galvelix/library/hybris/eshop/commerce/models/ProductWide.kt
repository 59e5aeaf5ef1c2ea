package com.galvelix.library.hybris.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Width fitting of a shoe article: its code and name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductWide(
        @param:JsonProperty("code")
        val code: String? = null,

        @param:JsonProperty("name")
        val name: String? = null)
