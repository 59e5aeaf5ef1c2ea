/*
 * Works out which cart to sync and reports it to tracking. A persisted cart id is fetched from the
 * shop. If the shop no longer knows it, a new cart is created for a logged-in user, or the result
 * becomes null for a guest, and the resulting id, or null, is persisted. Without a stored id,
 * logged-in users get a new cart and guests get Right(null). Failures other than a missing remote
 * cart are returned as Left.
 */
package com.galvelix.deichmannapp.cart.data.effects

import arrow.core.Either
import arrow.core.recover
import timber.log.Timber
import com.galvelix.deichmannapp.cart.data.CartRepositoryImpl
import com.galvelix.deichmannapp.cart.data.CartTracking
import com.galvelix.deichmannapp.cart.data.Effect
import com.galvelix.deichmannapp.cart.domain.CartAction
import com.galvelix.deichmannapp.cart.domain.CartState
import com.galvelix.deichmannapp.cart.domain.UpdateCartEffectState
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.occ.bridge.android.commerce.model.Cart
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.CartFailure
import com.galvelix.occ.bridge.android.core.exception.Failure

class UpdateCartEffect(
    effectId: String,
    ownerId: String?,
    action: CartAction.Update,
    private val appPreferences: AppPreferences,
    private val shopConnector: ShopConnector,
    private val tracking: Tracking
) : Effect<CartAction.Update, Cart?, UpdateCartEffectState, CartState>(effectId, ownerId, action) {
    /**
     * Builds this effect's state from the UpdateCartEffectState constructor.
     */
    override val actualEffectStateFactory: ActualEffectStateFactory<CartAction.Update, Cart?, UpdateCartEffectState> =
        ActualEffectStateFactory(::UpdateCartEffectState)

    override suspend fun executeActual(
        state: CartState,
        effectId: String,
        ownerId: String?,
        action: CartAction.Update
    ): Either<Failure, Cart?> {
        // Read once so that the branch taken and the later save use the same stored value.
        val localCartId = CartRepositoryImpl.getLocalCartId(appPreferences = appPreferences)
        // A stored id takes priority over login status, so a logged-in user with a stored id never
        // reaches the create-only branch.
        val cartResult = when {
            localCartId != null -> {
                // Inside recover, a returned value becomes Right, raise keeps the failure as Left,
                // and bind turns a failed createCart into a Left for the whole chain.
                shopConnector.getCartById(cartId = localCartId.value)
                    .recover<Failure, Failure, Cart?> {
                        when (it) {
                            is CartFailure.RemoteCartNotFound -> {
                                // Logs the stale id at assert priority before deciding whether to
                                // replace it.
                                Timber.wtf(localCartId?.toString())
                                // cart not found when calling API
                                if (action.loginStatusProvider.isUserLoggedIn()) {
                                    // cartId set, create cart if user is logged in
                                    shopConnector.createCart()
                                        .tap { cart ->
                                            CartRepositoryImpl.saveCartId(appPreferences, cart.id)
                                        }
                                        .bind()
                                } else {
                                    // reset persisted cartId
                                    null
                                }
                            }

                            else -> raise(it)
                        }
                    }
                    .tap { cart ->
                        CartRepositoryImpl.saveCartId(appPreferences, cart?.id)
                    }
            }

            // Reached only when no id is stored, so the new cart's id becomes the persisted one.
            action.loginStatusProvider.isUserLoggedIn() -> {
                shopConnector.createCart()
                    .tap { cart ->
                        CartRepositoryImpl.saveCartId(appPreferences, cart.id)
                    }
            }

            else -> {
                // user not logged in, empty cart
                Either.Right(null)
            }
        }
        // Left results pass through without tracking, and a null cart from the guest path is not
        // tracked either.
        return cartResult
            .tap { cart ->
                if (cart != null) {
                    // A null result from entryTrackingItems is sent as an empty list.
                    tracking.trackEvent(
                        TrackingEvent.CartSynced(
                            currencyCode = cart.totalPrice.currency.id.value,
                            cartItems = with(CartTracking) { cart.entryTrackingItems() } ?: listOf()
                        )
                    )
                }
            }
    }
}
