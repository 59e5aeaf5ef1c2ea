package com.galvelix.deichmannapp.cart.domain

import arrow.core.Either

import com.galvelix.deichmannapp.cart.data.EffectState
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.BaseInteractor
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder

import kotlinx.coroutines.flow.first

/**
 * Removes failed cart update jobs and performs a new cart update for the existing cart.
 */
class RefreshExistingCart(
    private val cartRepository: CartRepository,
    private val loginStatusHolder: LoginStatusHolder
) : BaseInteractor<Either<Failure, CartState>, Unit> {

    /**
     * Reads a single snapshot of the cart state rather than observing it.
     */
    override suspend fun run(params: Unit): Either<Failure, CartState> {
        val cartState = cartRepository.cartState.first()

        /**
         * Remove any failed jobs pending.
         * Only update related calls are removed.
         */
        cartState.effectStates
            // We are looking for update cart pending jobs
            .filterIsInstance<UpdateCartEffectState>()
            // That are in failed mode
            .filter { it.state is EffectState.Failed }
            .forEach { action ->
                val failure = action.state as EffectState.Failed
                // Only failed update effects are dropped; pending ones and other effect types stay
                // in the state.
                cartRepository.removeEffectState(failure.effectId)
            }

        // Runs after the cleanup so the new update is not mixed with stale failures. The login
        // check is passed as a function reference, so it is read when the update runs.
        return cartRepository.awaitUpdateCart(loginStatusHolder::isLoggedIn, true)
    }
}
