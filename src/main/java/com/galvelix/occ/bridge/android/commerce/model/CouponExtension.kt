/*
 * Coupon code helpers that store the code in a Bundle under KEY_COUPON_CODE and read it back,
 * giving an empty string when the bundle or entry is missing.
 */
package com.galvelix.occ.bridge.android.commerce.model

import android.os.Bundle

const val KEY_COUPON_CODE = "coupon_code"
const val BUNDLE_KEY_COUPON_CODE = "coupon_code"
const val BUNDLE_NAME_COUPON = "coupon_bundle"

fun Bundle?.getCouponCode(): String {
    return this?.getString(KEY_COUPON_CODE).orEmpty()
}

fun String.isCouponCodeValid(): Boolean {
    return this.trim().toString().isNotBlank()
}

fun String.toCouponBundle(): Bundle {
    return Bundle().apply { putString(KEY_COUPON_CODE, this@toCouponBundle) }
}
