/*
 * Holds one shipment package with its carrier key, delivery date and id, read from JSON by
 * Jackson.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike the other models here, each field is non-null and has no default value; unknown JSON
 * fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SCPackage(
    @JsonProperty("carrierKey")
    val carrierKey: String,
    @JsonProperty("deliveryDate")
    val deliveryDate: SCDeliveryDate,
    @JsonProperty("id")
    val id: Int
)
