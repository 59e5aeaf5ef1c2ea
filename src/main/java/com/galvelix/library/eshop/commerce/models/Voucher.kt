/*
 * Jackson-mapped voucher with a code and a coupon type, both defaulting to null when absent,
 * ignoring unknown JSON properties.
 */
package com.galvelix.library.eshop.commerce.models

import com.galvelix.library.hybris.eshop.commerce.enums.CouponType
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder("code", "type")
data class Voucher (

        @JsonProperty("code") val code: String? = null,

        @JsonProperty("type") val type: CouponType? = null
)
