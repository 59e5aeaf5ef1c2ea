package com.galvelix.occ.bridge.android.commerce.model

import arrow.core.Either
import arrow.core.Either.Right as Success

import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.models.Cart as CartDto
import com.galvelix.sdk.models.CouponType

class CartMapper {

    /**
     * This always returns Success and never produces a Failure.
     */
    fun transform(dto: CartDto): Either<Failure, Cart> {
        // Only the first SINGLE_CODE coupon becomes the active one, and there is none when no
        // coupon has that type.
        return Cart(
            id = dto.id,
            entries = dto.entries.map { it.toCartEntry() },
            subtotal = dto.subtotal,
            totalPrice = dto.subtotal,
            totalTax = dto.totalTax,
            cartOrderLimit = dto.orderLimit,
            cartWarningLimit = dto.orderWarning,
            shippingCosts = dto.shippingCosts,
            totalDiscounts = dto.totalDiscount,
            activeCoupon = dto.coupons.firstOrNull { it.type == CouponType.SINGLE_CODE }
        ).let { Success(it) }
    }
}
