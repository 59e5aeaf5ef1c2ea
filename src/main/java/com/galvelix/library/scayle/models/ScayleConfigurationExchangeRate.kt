package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * DTO holding a single exchange rate
 * */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleConfigurationExchangeRate(
    @JsonProperty("value") val value: Double?,
    @JsonProperty("sourceCurrency") val sourceCurrency: String?,
    @JsonProperty("targetCurrency") val targetCurrency: String?
)
