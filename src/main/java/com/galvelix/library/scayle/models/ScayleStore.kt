/*
 * One store with optional name, address, geo point, opening times and custom data.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only id is non-nullable and lacks a default, so every Kotlin construction must supply it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleStore(
    @JsonProperty("id")
    val id: Int,
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("address")
    val address: ScayleStoreAddress? = null,
    @JsonProperty("geoPoint")
    val geoPoint: ScayleStoreGeoPoint? = null,
    @JsonProperty("openingTimes")
    val openingTimes: ScayleStoreOpeningTimes? = null,
    @JsonProperty("customData")
    val customData: ScayleStoreCustomData? = null
)
