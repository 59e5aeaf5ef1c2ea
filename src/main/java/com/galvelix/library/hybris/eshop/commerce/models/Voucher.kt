/*
 * Maps a voucher code and its coupon type to and from JSON. Both values are optional and default
 * to null, and unknown JSON properties are ignored.
 */
package com.galvelix.library.hybris.eshop.commerce.models

import com.galvelix.library.hybris.eshop.commerce.enums.CouponType
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(value = ["code", "type"])
data class Voucher(
    @JsonProperty(value = "code") val code: String? = null,
    @JsonProperty(value = "type") val type: CouponType? = null,
)
