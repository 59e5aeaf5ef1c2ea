/*
 * Redeems a coupon code against the shopper's cart as a cart effect. executeActual first resolves
 * a cart id through CartRepositoryImpl.getOrCreateCartId, then asks ShopConnector to apply
 * action.couponCode to that cart. A failure from either step is returned unchanged; on success the
 * returned cart's id is saved to AppPreferences before the cart is returned.
 */
package com.galvelix.deichmannapp.cart.data.effects

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right

import com.galvelix.deichmannapp.cart.data.CartRepositoryImpl
import com.galvelix.deichmannapp.cart.data.Effect
import com.galvelix.deichmannapp.cart.domain.CartAction
import com.galvelix.deichmannapp.cart.domain.CartState
import com.galvelix.deichmannapp.cart.domain.RedeemCouponEffectState
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.occ.bridge.android.commerce.model.Cart
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.models.CouponId

class RedeemCouponEffect(
    effectId: String,
    ownerId: String?,
    action: CartAction.RedeemCoupon,
    private val appPreferences: AppPreferences,
    private val shopConnector: ShopConnector
): Effect<CartAction.RedeemCoupon, Cart, RedeemCouponEffectState, CartState>(
    effectId = effectId,
    ownerId = ownerId,
    action = action
) {
    override val actualEffectStateFactory = Effect.ActualEffectStateFactory(::RedeemCouponEffectState)

    override suspend fun executeActual(
        state: CartState,
        effectId: String,
        ownerId: String?,
        action: CartAction.RedeemCoupon
    ): Either<Failure, Cart> {
        // A Left from getOrCreateCartId is reused as the result, so redeemCoupon is not called
        // when no cart id can be obtained.
        val result = when (val cartId = CartRepositoryImpl.getOrCreateCartId(shopConnector, appPreferences)) {
            is Right -> shopConnector.redeemCoupon(action.couponCode, cartId.value.value)
            is Left -> cartId
        }

        // In case we create new cart save its id
        if (result is Right) {
            // The id comes from the cart the server returned, not from the resolved id, so
            // preferences follow whatever cart the server answered with.
            CartRepositoryImpl.saveCartId(appPreferences,result.value.id)
        }

        return result
    }
}
