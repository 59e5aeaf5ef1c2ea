/*
 * Coupon categories, where UNKNOWN covers any unrecognized type string.
 */
package com.galvelix.sdk.internal.scayle.mappers

enum class DiscountType {
    UNKNOWN,
    GENERIC,
    BIRTHDAY,
    WELCOME
}
