/*
 * Updates one cart entry on the shop and returns either the updated cart or a Failure. It first
 * resolves a cart id through CartRepositoryImpl.getOrCreateCartId. It then passes the entry id,
 * new variant code, old sku and quantity to ShopConnector.updateCartEntry, and on success stores
 * the returned cart's id in AppPreferences.
 */
package com.galvelix.deichmannapp.cart.data.effects

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right
import com.galvelix.deichmannapp.cart.data.CartRepositoryImpl
import com.galvelix.deichmannapp.cart.data.Effect
import com.galvelix.deichmannapp.cart.domain.CartAction
import com.galvelix.deichmannapp.cart.domain.CartState
import com.galvelix.deichmannapp.cart.domain.UpdateEntryEffectState
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.occ.bridge.android.commerce.model.Cart
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.models.CartId

class UpdateEntryEffect(
    effectId: String,
    ownerId: String?,
    action: CartAction.UpdateEntry,
    private val appPreferences: AppPreferences,
    private val shopConnector: ShopConnector,
) : Effect<CartAction.UpdateEntry, Cart, UpdateEntryEffectState, CartState>(
    effectId,
    ownerId,
    action,
) {

    /**
     * Hands the UpdateEntryEffectState constructor to the base Effect as this effect's state
     * factory.
     */
    override val actualEffectStateFactory: Effect.ActualEffectStateFactory<CartAction.UpdateEntry, Cart, UpdateEntryEffectState> =
        Effect.ActualEffectStateFactory(::UpdateEntryEffectState)

    override suspend fun executeActual(state: CartState, effectId: String, ownerId: String?, action: CartAction.UpdateEntry): Either<Failure, Cart> {
        val skuUpdate = action.productColorVariantCode
        val skuOld = action.sku
        val clientCartId = action.cartEntryId
        val quantity = action.quantity

        // If this is a Left, the shop is never called and that Failure becomes the result.
        val cartIdResult: Either<Failure, CartId> = CartRepositoryImpl.getOrCreateCartId(shopConnector, appPreferences)
        val response = when (cartIdResult) {
            is Right -> shopConnector.updateCartEntry(clientCartId, skuUpdate, skuOld.value, cartIdResult.value.value, quantity)
            is Left -> cartIdResult
        }

        // Remember the id of the cart returned by the shop
        if (response is Right) {
            // Runs only after a successful update, so a Failure saves nothing here.
            CartRepositoryImpl.saveCartId(appPreferences, response.value.id)
        }

        return response
    }

}
