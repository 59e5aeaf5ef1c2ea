/*
 * Collects the nav entries, brands and categories of one JSON object; each list stays empty when
 * its key is absent.
 */
package com.galvelix.library.scayle.models

import com.galvelix.library.scayle.internal.deserializer.ScayleBaseCategoryDeserializer
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Categories are built by ScayleBaseCategoryDeserializer rather than Jackson's default list
 * binding, and the JSON key nav fills navs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleBase(
        @JsonProperty("nav") val navs: List<ScayleBaseNav> = emptyList(),
        @JsonProperty("brands") val brands: List<ScayleBaseBrand> = emptyList(),
        @JsonProperty("categories") @JsonDeserialize(using = ScayleBaseCategoryDeserializer::class) val categories: List<ScayleBaseCategory> = emptyList())
