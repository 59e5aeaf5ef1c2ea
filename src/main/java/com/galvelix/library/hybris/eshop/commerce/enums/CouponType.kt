/*
 * Coupon kinds that Jackson reads from the strings "SingleCodeCoupon" and "GiftcardCoupon".
 */
package com.galvelix.library.hybris.eshop.commerce.enums

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class CouponType {
    /**
     * Unmatched strings become UNKNOWN only when Jackson's enum default-value feature is enabled.
     */
    @JsonEnumDefaultValue
    UNKNOWN,

    @JsonProperty("SingleCodeCoupon")
    SINGLE_CODE,

    @JsonProperty("GiftcardCoupon")
    GIFT_CARD
}
