package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * DTO holding [client][ScayleConfigurationClient] and
 * [exchange rates][ScayleConfigurationExchangeRate]
 * */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleConfigurationData(
    @JsonProperty("client") val client: ScayleConfigurationClient,
    @JsonProperty("exchangeRates") val exchangeRates: List<ScayleConfigurationExchangeRate> = emptyList()
)
