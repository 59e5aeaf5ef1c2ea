/*
 * Merges the locally stored cart into a server cart by passing the local cart id, which may be
 * null, as oldCartId to shopConnector.createCart. A Left from that call is returned at once, with
 * nothing saved and nothing tracked. On success, the new cart's id is saved to preferences. A
 * CartSynced tracking event is then sent with the cart's currency code and its entries as tracking
 * items. After that, the same result is returned.
 */
package com.galvelix.deichmannapp.cart.data.effects

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.deichmannapp.cart.data.CartRepositoryImpl
import com.galvelix.deichmannapp.cart.data.CartTracking
import com.galvelix.deichmannapp.cart.data.Effect
import com.galvelix.deichmannapp.cart.domain.CartAction
import com.galvelix.deichmannapp.cart.domain.CartState
import com.galvelix.deichmannapp.cart.domain.MergeCartEffectState
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.occ.bridge.android.commerce.model.Cart
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure

class MergeCartEffect(
    effectId: String,
    ownerId: String?,
    action: CartAction.MergeCart,
    private val appPreferences: AppPreferences,
    private val shopConnector: ShopConnector,
    private val tracking: Tracking
) :
    Effect<CartAction.MergeCart, Cart, MergeCartEffectState, CartState>(effectId, ownerId, action) {


    override suspend fun executeActual(
        state: CartState,
        effectId: String,
        ownerId: String?,
        action: CartAction.MergeCart
    ): Either<Failure, Cart> {
        val localCartId = CartRepositoryImpl.getLocalCartId(appPreferences)
        // localCartId?.value gives null when no local id is held.
        val result = shopConnector.createCart(oldCartId = localCartId?.value)
        if (result is Left) {
            return result
        }
        // The cast cannot fail after the Left return above. The cart@ label lets this@cart name
        // the returned cart inside the with block.
        with((result as Right).value) cart@{
            CartRepositoryImpl.saveCartId(appPreferences, this@cart.id)
            // Tracking runs only after the id is saved, and only for a successful merge.
            tracking.trackEvent(
                TrackingEvent.CartSynced(
                    currencyCode = totalPrice.currency.id.value,
                    cartItems = with(CartTracking) { entryTrackingItems() } ?: emptyList()
                )
            )
        }
        return result
    }


    /**
     * Wraps the MergeCartEffectState constructor reference as the state factory for a Cart result.
     */
    override val actualEffectStateFactory: ActualEffectStateFactory<CartAction.MergeCart, Cart, MergeCartEffectState> =
        ActualEffectStateFactory(::MergeCartEffectState)
}
