/*
 * Shared layout values for coupon views: an alignment key, row weights and a corner radius.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose

object CouponConstants {

    const val ALIGNMENT_TOP = "TOP"

    const val COUPON_IMAGE_WEIGHT = 1f

    const val COUPON_RIGHT_WEIGHT = 1.5f

    const val CONST_CORNER_RADIUS = 8f

}
