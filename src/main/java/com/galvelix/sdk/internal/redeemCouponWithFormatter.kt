/*
 * Redeems a coupon on a cart by passing both ids and the SDK instance's current price formatter to
 * the delegation's redeemCoupon.
 */
package com.galvelix.sdk.internal

import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.models.Cart

internal suspend fun Delegation.redeemCouponWithFormatter(
    cartId: String,
    couponId: String,
    sdk: GalvelixSDKImpl
): Either<Failure, Cart> =
    redeemCoupon(cartId, couponId, sdk.getPriceFormatter())
