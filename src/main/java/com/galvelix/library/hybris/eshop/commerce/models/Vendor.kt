/*
 * Maps a seller to and from JSON, ignoring unknown properties and writing fields in the listed
 * order.
 */
package com.galvelix.library.hybris.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(value = [
    "code",
    "name",
    "address",
    "partner",
    "rating",
    "url"
])
class Vendor {

    @JsonProperty(value = "code")
    var code: String? = null

    @JsonProperty(value = "name")
    var name: String? = null

    /**
     * Uses the JSON name address, not the property name.
     */
    @JsonProperty(value = "address")
    var vendorAddress: Address? = null

    /**
     * Defaults to false when the JSON omits partner.
     */
    @JsonProperty(value = "partner")
    var isPartner: Boolean = false

    @JsonProperty(value = "rating")
    var rating: Rating? = null

    @JsonProperty(value = "url")
    var url: String? = null
}
