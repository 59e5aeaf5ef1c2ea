/*
 * Maps SDK cart data into the app's Cart and CartEntry models, and builds request entities for
 * adding or changing cart items. Each SDK entry goes through toCartEntry, where the product is the
 * one field not passed straight through.
 */
package com.galvelix.occ.bridge.android.commerce.model

import arrow.core.Either
import arrow.core.Either.Right

import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.models.Cart as CartDto
import com.galvelix.sdk.models.CouponType
import com.galvelix.library.eshop.commerce.models.AddToCartEntity
import com.galvelix.library.eshop.commerce.models.CartChangeEntity
import com.galvelix.library.eshop.commerce.models.ProductItem
import com.galvelix.sdk.models.CartConstraints

class CartMapper {

    /**
     * Always yields Right, since nothing here produces a Left; an exception raised while mapping
     * entries leaves the method instead.
     */
    fun transform(dto: CartDto): Either<Failure, Cart> {
        // Renames orderLimit and orderWarning to the cart limits, and keeps only the first
        // SINGLE_CODE coupon as activeCoupon, or null if there is none.
        return Cart(
            id = dto.id,
            entries = dto.entries.map { it.toCartEntry() },
            subtotal = dto.subtotal,
            totalPrice = dto.totalPrice,
            totalTax = dto.totalTax,
            cartOrderLimit = dto.orderLimit,
            cartWarningLimit = dto.orderWarning,
            shippingCosts = dto.shippingCosts,
            totalDiscounts = dto.totalDiscount,
            activeCoupon = dto.coupons.firstOrNull { it.type == CouponType.SINGLE_CODE }
        ).let { Right(it) }
    }
}

/**
 * Wraps one ProductItem for this id in an array; quantity defaults to 1.
 */
internal fun ProductIdentifier.ProductId.toAddToCartEntity(quantity: Int = 1): AddToCartEntity {
    return AddToCartEntity().withEntries(arrayOf(ProductItem(id, quantity)))
}

internal fun CartConstraints.toCartConstraints(): CartConstraints {
    return CartConstraints(
        orderLimit = orderLimit,
        orderWarning = orderWarning,
        shippingCosts = shippingCosts,
        shippingCostsThreshold = shippingCostsThreshold
    )
}

internal fun com.galvelix.sdk.models.CartEntry.toCartEntry(): CartEntry {
    return CartEntry(
        id = id,
        product = product.toProductThrowing(),
        productPrice = productPrice,
        status = status,
        quantity = quantity,
        discounts = discounts,
        price = price,
        totalPrice = totalPrice,
        lowestPrice = lowestPrice,
        totalPriceWithoutDiscount = totalPriceWithoutDiscount
    )
}

/**
 * Sends a single ProductItem rather than the array the add request uses; quantity again defaults
 * to 1.
 */
internal fun ProductIdentifier.ProductId.toUpdateCartEntryEntity(quantity: Int = 1): CartChangeEntity {
    return CartChangeEntity(ProductItem(id, quantity))
}
