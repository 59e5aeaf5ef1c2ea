/*
 * Jackson model of a coupon with a code, a description, a CouponType enum, a Price value and a
 * voucher code, all nullable and null when absent.
 */
package com.galvelix.library.hybris.eshop.commerce.models

import com.galvelix.library.hybris.eshop.commerce.enums.CouponType
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON properties are skipped, so new server fields do not fail reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Coupon constructor(
        @JsonProperty("code") val code: String? = null,
        @JsonProperty("description") val description: String? = null,
        @JsonProperty("type") val type: CouponType?= null,
        @JsonProperty("value") val value: Price?= null,
        @JsonProperty("voucherCode") val voucherCode: String? = null
)
