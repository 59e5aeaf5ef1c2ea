/*
 * Removes a voucher from the cart. It first gets a cart id from
 * CartRepositoryImpl.getOrCreateCartId, then calls shopConnector.deleteCoupon with the voucher
 * code and that id. A failure from either step is returned unchanged as a Left. On success, the id
 * of the cart the shop returns is saved back to preferences, so the stored id follows the server's
 * cart.
 */
package com.galvelix.deichmannapp.cart.data.effects

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.deichmannapp.cart.data.CartRepositoryImpl
import com.galvelix.deichmannapp.cart.data.Effect
import com.galvelix.deichmannapp.cart.domain.CartAction
import com.galvelix.deichmannapp.cart.domain.CartState
import com.galvelix.deichmannapp.cart.domain.DeleteCouponEffectState
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.occ.bridge.android.commerce.model.Cart
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.models.VoucherId

class DeleteCouponEffect(
    effectId: String,
    ownerId: String?,
    action: CartAction.DeleteCoupon,
    private val appPreferences: AppPreferences,
    private val shopConnector: ShopConnector
) :
    Effect<CartAction.DeleteCoupon, Cart, DeleteCouponEffectState, CartState>(effectId, ownerId, action) {

    override suspend fun executeActual(
        state: CartState,
        effectId: String,
        ownerId: String?,
        action: CartAction.DeleteCoupon
    ): Either<Failure, Cart> {
        // On Right, cartIdResult.value.value unwraps the id held inside the id object. On Left,
        // the failure passes through as is; this type-checks because that Left carries only a
        // Failure.
        val result = when (val cartIdResult = CartRepositoryImpl.getOrCreateCartId(shopConnector, appPreferences)) {
            is Right -> {
                shopConnector.deleteCoupon(
                    action.voucherCode,
                    cartIdResult.value.value
                )
            }
            is Left -> {
                cartIdResult
            }
        }
        // Because the id is saved only on Right, the stored id stays as it was when the id lookup
        // or the deletion fails.
        if (result is Right) {
            CartRepositoryImpl.saveCartId(appPreferences, result.value.id)
        }
        return result
    }


    /**
     * Wraps the DeleteCouponEffectState constructor reference as the state factory for a Cart
     * result.
     */
    override val actualEffectStateFactory: ActualEffectStateFactory<CartAction.DeleteCoupon, Cart, DeleteCouponEffectState> =
        ActualEffectStateFactory(::DeleteCouponEffectState)

}
