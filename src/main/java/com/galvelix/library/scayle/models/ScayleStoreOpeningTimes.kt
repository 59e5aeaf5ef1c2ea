/*
 * Groups a store's weekly hours under the day keys mon to sun, each a list of
 * ScayleStoreOpeningTime intervals, so one day may hold several intervals or none.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A day missing from the JSON keeps its empty-list default rather than null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleStoreOpeningTimes(
    @JsonProperty("mon")
    val mon: List<ScayleStoreOpeningTime> = emptyList(),

    @JsonProperty("tue")
    val tue: List<ScayleStoreOpeningTime> = emptyList(),

    @JsonProperty("wed")
    val wed: List<ScayleStoreOpeningTime> = emptyList(),

    @JsonProperty("thu")
    val thu: List<ScayleStoreOpeningTime> = emptyList(),

    @JsonProperty("fri")
    val fri: List<ScayleStoreOpeningTime> = emptyList(),

    @JsonProperty("sat")
    val sat: List<ScayleStoreOpeningTime> = emptyList(),

    @JsonProperty("sun")
    val sun: List<ScayleStoreOpeningTime> = emptyList()

)
