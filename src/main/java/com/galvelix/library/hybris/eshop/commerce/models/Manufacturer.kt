/*
 * Jackson model of a manufacturer with mutable, nullable code, name and Address, filled through
 * setters after no-arg construction; unknown JSON properties are ignored.
 */
package com.galvelix.library.hybris.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder("code", "name", "address")
class Manufacturer {

    @JsonProperty("address")
    var address: Address? = null

    @JsonProperty("code")
    var code: String? = null

    @JsonProperty("name")
    var name: String? = null

}
