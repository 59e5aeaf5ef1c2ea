/*
 * Defines three discount color choices: a default, a brand color and BLACK_WEEK.
 */
package com.galvelix.sdk.internal.scayle.mappers

enum class DiscountColor {
    DEFAULT,
    BRAND_COLOR,
    BLACK_WEEK,
}
