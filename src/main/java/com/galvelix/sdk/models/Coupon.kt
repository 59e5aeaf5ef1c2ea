/*
 * Groups a coupon's id, optional voucher, value and type into one record.
 */
package com.galvelix.sdk.models

data class Coupon(
    val id: CouponId,
    val voucher: Voucher?,
    val value: Price,
    val type: CouponType
)
