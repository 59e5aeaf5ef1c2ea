/*
 * Handles the cart clear action by passing a null cart id to CartRepositoryImpl.saveCartId and
 * always reporting success as Right(Unit). It makes no network call and never returns a Failure.
 */
package com.galvelix.deichmannapp.cart.data.effects

import arrow.core.Either
import arrow.core.Either.Right
import com.galvelix.deichmannapp.cart.data.CartRepositoryImpl
import com.galvelix.deichmannapp.cart.data.Effect
import com.galvelix.deichmannapp.cart.domain.CartAction
import com.galvelix.deichmannapp.cart.domain.CartState
import com.galvelix.deichmannapp.cart.domain.ClearCartEffectState
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.occ.bridge.android.core.exception.Failure

class ClearCartEffect(
    effectId: String,
    ownerId: String?,
    action: CartAction.Clear,
    private val appPreferences: AppPreferences
) :
    Effect<CartAction.Clear, Unit, ClearCartEffectState, CartState>(effectId, ownerId, action) {

    override suspend fun executeActual(
        state: CartState,
        effectId: String,
        ownerId: String?,
        action: CartAction.Clear
    ): Either<Failure, Unit> {
        // The state, ids and action parameters go unused here; the only effect is the saved cart
        // id, which is set to null.
        CartRepositoryImpl.saveCartId(appPreferences, null)
        return Right(Unit)
    }

    /**
     * Wraps the ClearCartEffectState constructor reference as this effect's state factory for a
     * Unit result.
     */
    override val actualEffectStateFactory: ActualEffectStateFactory<CartAction.Clear, Unit, ClearCartEffectState> =
        ActualEffectStateFactory(::ClearCartEffectState)

}
