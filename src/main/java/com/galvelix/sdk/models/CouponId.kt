/*
 * Wraps a coupon's string id in its own type so it can't be mixed with other ids.
 */
package com.galvelix.sdk.models

import kotlin.jvm.JvmInline

@JvmInline value class CouponId( override val value: String): Identifier
