/*
 * Jackson-mapped vendor record whose unknown JSON properties are ignored and whose fields
 * serialize in the listed order.
 */
package com.galvelix.library.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder("code", "name", "address", "partner", "rating", "url")
class Vendor {

    @JsonProperty("code") var code: String? = null

    @JsonProperty("name") var name: String? = null

    /**
     * This field maps the JSON key "address", but Kotlin callers reach it only through
     * getVendorAddress and setVendorAddress.
     */
    @JsonProperty("address") private var address: Address? = null
    fun getVendorAddress() = this.address
    fun setVendorAddress(adress: Address?) {
        this.address = adress
    }

    /**
     * Defaults to false when the JSON has no "partner" key; isPartner and setPartner are its only
     * accessors.
     */
    @JsonProperty("partner") private var _partner: Boolean = false
    fun isPartner() = this._partner
    fun setPartner(partner: Boolean) {
        this._partner = partner
    }

    @JsonProperty("rating") var rating: Rating? = null

    @JsonProperty("url") var url: String? = null
}
