/*
 * Builds the SDK cart from a Hybris cart, formatting every price through the supplied
 * PriceFormatter and taking the shipping threshold, costs and order limits from CartConstraints.
 * toCartEither drives the work: it checks the subtotal, maps entries via toCartEntry, picks the
 * shipping case, adds any fixed costs to the total, then maps coupons via toCoupon and
 * toCouponType. A missing subtotal, a vendorless product or a bad coupon ends the mapping early
 * with a CartFailure and no partial cart. Entries and discounts that cannot be converted are
 * dropped silently.
 */
package com.galvelix.sdk.internal.hybris.mappers

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.galvelix.library.hybris.eshop.commerce.models.Cart
import com.galvelix.library.hybris.eshop.commerce.models.CartEntry
import com.galvelix.library.hybris.eshop.commerce.models.Coupon
import com.galvelix.library.hybris.eshop.commerce.models.DiscountValue
import com.galvelix.sdk.failures.CartFailure
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.utils.convertId
import com.galvelix.sdk.models.Cart.ShippingCosts
import com.galvelix.sdk.models.CartConstraints
import com.galvelix.sdk.models.CartEntryId
import com.galvelix.sdk.models.CartEntryStatus
import com.galvelix.sdk.models.CartId
import com.galvelix.sdk.models.CouponId
import com.galvelix.sdk.models.CouponType
import com.galvelix.sdk.models.Discount
import com.galvelix.sdk.models.DiscountId
import com.galvelix.sdk.models.Price
import com.galvelix.sdk.models.Voucher
import com.galvelix.sdk.models.VoucherId

internal fun Cart.toCartEither(
    constraints: CartConstraints,
    priceFormatter: PriceFormatter,
): Either<CartFailure, com.galvelix.sdk.models.Cart> {
    // A cart without a subtotal fails with NoPrice.SubTotal before any entry is inspected.
    val subtotal = subtotal?.toProductPrice(priceFormatter) ?: return Left(CartFailure.NoPrice.SubTotal)
    // The return inside this lambda exits toCartEither itself, so one product without a vendor
    // fails the whole cart. Entries that toCartEntry cannot convert are only dropped, and a null
    // entry list becomes empty.
    val entries = entries?.mapNotNull {
        when (it.product.vendor) {
            null -> return Left(CartFailure.NoVendor)
            else -> it.toCartEntry(priceFormatter)
        }
    } ?: emptyList()
    val shippingCostsThreshold = constraints.shippingCostsThreshold
    val shippingCosts = constraints.shippingCosts
    // Cases are checked in order. An empty cart is Unknown whatever its subtotal, and reaching the
    // threshold gives Free even with partner products. Below the threshold, any partner product
    // gives Fixed, and otherwise IfApplicable. Example: with threshold 50, subtotal 30 and one
    // partner product, the result is Fixed, while subtotal 50 gives Free.
    val shippingCostsInfo = when {
        entries.isEmpty() -> ShippingCosts.Unknown
        subtotal.value >= shippingCostsThreshold.value -> ShippingCosts.Free
        // below the threshold, fixed costs apply as soon as a partner's product is in the cart
        entries.firstOrNull { it.product.vendor!!.isPartner } != null -> ShippingCosts.Fixed(
            costs = shippingCosts,
        )
        else -> ShippingCosts.IfApplicable
    }

    // Only the Fixed case adds shipping. Subtotal 30 plus costs 5 gives a total of 35, with the
    // subtotal's other fields copied. Every other case leaves the total equal to the subtotal.
    val total: Price = when (shippingCostsInfo) {
        is ShippingCosts.Fixed -> subtotal.copy(value = subtotal.value.add(shippingCosts.value))
        else -> subtotal
    }

    // Coupons are mapped inside this constructor call, and the return in that branch exits
    // toCartEither, so the first failing coupon replaces the whole cart with its failure.
    return Right(
        com.galvelix.sdk.models.Cart(
            coupons = coupons?.map { coupon ->
                when (val either = coupon.toCoupon(priceFormatter)) {
                    is Right -> either.value
                    is Left -> return Left(either.value)
                }
            } ?: emptyList(),
            id = CartId(id.convertId()!!),
            entries = entries,
            subtotal = subtotal,
            totalPrice = total,
            totalTax = totalTax?.toProductPrice(priceFormatter),
            totalDiscount = totalDiscounts?.toProductPrice(priceFormatter),
            shippingCosts = shippingCostsInfo,
            orderLimit = constraints.orderLimit,
            orderWarning = constraints.orderWarning,
        )
    )
}


/**
 * Returns null when the entry id or product cannot be converted; remoteId reuses the entry id,
 * stock status starts as UNKNOWN and a missing quantity becomes 0.
 */
internal fun CartEntry.toCartEntry(priceFormatter: PriceFormatter): com.galvelix.sdk.models.CartEntry? {
    val entryId = id.convertId()?.let { CartEntryId(it) } ?: return null
    return com.galvelix.sdk.models.CartEntry(
        id = entryId,
        remoteId = entryId,
        product = product.toProduct(priceFormatter) ?: return null,
        quantity = quantity ?: 0,
        status = CartEntryStatus.UNKNOWN,
        discounts = discountValues?.mapNotNull {
            // Discounts whose code cannot be converted come back null and are skipped here instead
            // of failing the entry.
            it.toDiscount(priceFormatter)
        } ?: emptyList(),
        price = basePrice.toProductPrice(priceFormatter),
        totalPrice = totalPrice.toProductPrice(priceFormatter),
        totalPriceWithoutDiscount = totalPriceWithoutDiscount?.toProductPrice(priceFormatter),
    )
}

/**
 * Checks run in the order coupon code, voucher code, value, and the first missing one decides the
 * failure. A coupon lacking both codes therefore reports NoCouponCode. The returns leave toCoupon
 * with a Left, while a missing type becomes UNKNOWN instead of failing.
 */
private fun Coupon.toCoupon(
    priceFormatter: PriceFormatter,
): Either<CartFailure, com.galvelix.sdk.models.Coupon> = code.convertId()?.let { CouponId(it) }.let { couponId ->
    when (couponId) {
        null -> return Left(CartFailure.NoCouponCode)
        else -> voucherCode.convertId()?.let { VoucherId(it) }.let { voucherId ->
            when (voucherId) {
                null -> return Left(CartFailure.NoVoucherCode)
                else -> value?.toProductPrice(priceFormatter).let { value ->
                    when (value) {
                        null -> return Left(CartFailure.NoPrice.Coupon)
                        else -> Right(
                            com.galvelix.sdk.models.Coupon(
                                id = couponId,
                                voucher = Voucher(
                                    id = voucherId,
                                ),
                                value = value,
                                type = type?.toCouponType() ?: CouponType.UNKNOWN
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Only SINGLE_CODE and GIFT_CARD have SDK counterparts, and any other library constant maps to
 * UNKNOWN.
 */
private fun com.galvelix.library.hybris.eshop.commerce.enums.CouponType.toCouponType(): CouponType = when (this) {
    com.galvelix.library.hybris.eshop.commerce.enums.CouponType.SINGLE_CODE -> CouponType.SINGLE_CODE
    com.galvelix.library.hybris.eshop.commerce.enums.CouponType.GIFT_CARD -> CouponType.GIFT_CARD
    else -> CouponType.UNKNOWN
}

/**
 * Yields null when the code cannot be converted, which the caller's mapNotNull uses to drop the
 * discount. A missing name becomes an empty string.
 */
private fun DiscountValue.toDiscount(
    priceFormatter: PriceFormatter,
): Discount? = code.convertId()?.let { DiscountId(it) }.let { discountId ->
    when (discountId) {
        null -> null
        else -> Discount(
            id = discountId,
            name = name ?: "",
            value = appliedValue.toProductPrice(priceFormatter)
        )
    }
}
