/*
 * Sealed set of cart success outcomes: adding carries the whole product and removal carries the
 * variant id, while entry update and coupon redemption carry no data and are singleton objects.
 */
package com.galvelix.deichmannapp.cart.domain

import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

sealed class CartSuccessEvent {
    object UpdateCartEntry : CartSuccessEvent()

    data class AddToCart(
        val product: Product
    ) : CartSuccessEvent()

    data class RemoveFromCart(val productVariantCode: ProductIdentifier.ProductId) : CartSuccessEvent()

    object RedeemCoupon : CartSuccessEvent()
}
