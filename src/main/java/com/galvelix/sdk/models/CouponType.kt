/*
 * Lists the three coupon kinds a Coupon can carry in its type field.
 */
package com.galvelix.sdk.models

enum class CouponType {
    SINGLE_CODE,
    GIFT_CARD,
    UNKNOWN
}
