/*
 * Request body for appInit; each field is written under the JSON key in its JsonProperty, for
 * example companyId as Firma.
 */
package com.galvelix.library.scayle.internal.appServiceInt.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AppInitPayloadINT(
    @JsonProperty("Channel")
    val channel: String,
    @JsonProperty("ClientId")
    val clientId: String,
    @JsonProperty("Firma")
    val companyId: String,
    @JsonProperty("PushToken")
    val pushToken: String,
)
