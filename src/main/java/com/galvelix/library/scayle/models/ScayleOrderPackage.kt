/*
 * Model of one shipment of an order, whose delivery window is held in a nested
 * ScayleOrderPackageDeliveryDate.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only deliveryDate has no default and must be supplied; carrierKey may be null, deliveryStatus
 * defaults to an empty string and id to -1.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public data class ScayleOrderPackage(
    @JsonProperty("carrierKey") val carrierKey: String? = null,

    @JsonProperty("deliveryDate") val deliveryDate: ScayleOrderPackageDeliveryDate,

    @JsonProperty("deliveryStatus") val deliveryStatus: String = "",

    @JsonProperty("id") val id: Int = -1
)
