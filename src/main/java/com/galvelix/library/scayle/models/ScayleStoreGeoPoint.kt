/*
 * Maps a JSON point's lat and lng keys onto latitude and longitude, each null when its key is
 * absent.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleStoreGeoPoint(
    @JsonProperty("lat")
    val latitude: Double? = null,

    @JsonProperty("lng")
    val longitude: Double? = null
)
