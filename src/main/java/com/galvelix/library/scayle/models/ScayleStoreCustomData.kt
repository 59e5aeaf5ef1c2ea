/*
 * Holds extra store attributes read from JSON: an external id, a phone number, and active and
 * temporary-closure periods. Each is a raw string whose format nothing here checks.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key storePhoneNumber fills the phoneNumber field.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleStoreCustomData(
    @JsonProperty("externalId")
    val externalId: String? = null,

    @JsonProperty("storePhoneNumber")
    val phoneNumber: String? = null,

    @JsonProperty("activeTo")
    val activeTo: String? = null,

    @JsonProperty("activeFrom")
    val activeFrom: String? = null,

    @JsonProperty("temporarilyClosedTo")
    val temporarilyClosedTo: String? = null,

    @JsonProperty("temporarilyClosedFrom")
    val temporarilyClosedFrom: String? = null

)
