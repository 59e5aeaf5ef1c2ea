/*
 * Removes one entry from the shopper's cart and reports the removal to tracking. executeActual
 * resolves or creates a cart id, then calls ShopConnector.removeEntryFromCart with
 * action.cartEntryId. On failure it returns the Left without saving or tracking. On success it
 * stores the returned cart's id, then finds the removed entry in the state passed in to build a
 * ProductRemovedFromCart event.
 */
package com.galvelix.deichmannapp.cart.data.effects

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right

import com.galvelix.deichmannapp.cart.data.CartRepositoryImpl
import com.galvelix.deichmannapp.cart.data.CartTracking.Companion.toTrackingCartItem
import com.galvelix.deichmannapp.cart.data.Effect
import com.galvelix.deichmannapp.cart.domain.CartAction
import com.galvelix.deichmannapp.cart.domain.CartState
import com.galvelix.deichmannapp.cart.domain.RemoveEntryEffectState
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.occ.bridge.android.commerce.model.Cart
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure

class RemoveEntryEffect(
    effectId: String,
    ownerId: String?,
    action: CartAction.RemoveEntry,
    private val appPreferences: AppPreferences,
    private val shopConnector: ShopConnector,
    private val tracking: Tracking
): Effect<CartAction.RemoveEntry, Cart, RemoveEntryEffectState, CartState>(
    effectId = effectId,
    ownerId = ownerId,
    action = action
) {
    override val actualEffectStateFactory = Effect.ActualEffectStateFactory(::RemoveEntryEffectState)

    override suspend fun executeActual(
        state: CartState,
        effectId: String,
        ownerId: String?,
        action: CartAction.RemoveEntry
    ): Either<Failure, Cart> {
        val result = when (val cartId = CartRepositoryImpl.getOrCreateCartId(shopConnector, appPreferences)) {
            is Right -> shopConnector.removeEntryFromCart(action.cartEntryId, cartId.value.value)
            is Left -> cartId
        }

        // In case we create new cart save its id
        if (result !is Right) {
            // A failure from the id lookup or from the removal skips both the id save and the
            // tracking event.
            return result
        }

        val cart = result.value
        CartRepositoryImpl.saveCartId(appPreferences, cart.id)

        // Track event
        val removedEntry = state.cart?.entries?.firstOrNull { it.id.value == action.cartEntryId } ?: return result
        tracking.trackEvent(
            TrackingEvent.ProductRemovedFromCart(
                removedEntry.product.price.price.value,
                removedEntry.product.price.price.currency.id.value,
                removedEntry.product.id,
                1,
                cart.entries?.mapNotNull { entry -> entry.toTrackingCartItem() } ?: emptyList(),
            )
        )
        return result
    }
}
