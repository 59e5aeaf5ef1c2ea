/*
 * Reduces effect lifecycle updates into a new CartState by copying, never by changing the input.
 * reduceCartState switches on the kind of update. Queued effects are appended to effectStates,
 * started ones are updated through copyAndUpdateEffectState, and removed ones are dropped by id.
 * Finished effects go through reduceEffectFinishedStateUpdate, which picks for each effect type
 * how carryOverEffectState turns the result or failure into the new cart. Fire-and-forget effects
 * are then taken out of effectStates, after their cart change has been applied.
 */
@file:JvmName("CartRepositoryImplKt")

package com.galvelix.deichmannapp.cart.data

import com.galvelix.deichmannapp.cart.domain.ActualCartEffectState
import com.galvelix.deichmannapp.cart.domain.AddProductEffectState
import com.galvelix.deichmannapp.cart.domain.CartAction
import com.galvelix.deichmannapp.cart.domain.CartState
import com.galvelix.deichmannapp.cart.domain.ClearCartEffectState
import com.galvelix.deichmannapp.cart.domain.DeleteCouponEffectState
import com.galvelix.deichmannapp.cart.domain.MergeCartEffectState
import com.galvelix.deichmannapp.cart.domain.RedeemCouponEffectState
import com.galvelix.deichmannapp.cart.domain.RemoveEntryEffectState
import com.galvelix.deichmannapp.cart.domain.UpdateCartEffectState
import com.galvelix.deichmannapp.cart.domain.UpdateEntryEffectState
import com.galvelix.occ.bridge.android.commerce.model.Cart
import com.galvelix.occ.bridge.android.core.exception.Failure

/**
 * Carries the given effect state over into this cart state.
 * A completed or failed effect replaces the cart by the result of [updateCart] or
 * [updateCartAfterFailure], both keeping the current cart by default.
 * A queued or running effect only updates the effect states.
 */
private fun <A : CartAction, R : Any?> CartState.carryOverEffectState(
    actualEffectState: ActualCartEffectState<out A, out R>,
    updateCart: (result: R) -> Cart? = { cart },
    updateCartAfterFailure: (failure: Failure) -> Cart? = { cart },
): CartState {
    // The when has no else branch, so a new EffectState subtype needs a branch here. Completed and
    // Failed both record the final effect state and replace the cart. For example, a completed
    // ClearCart effect sets cart to null. Queued and Running leave the cart untouched because no
    // result exists yet.
    return when (val state = actualEffectState.state) {
        is EffectState.Completed -> copy(
            cart = updateCart(state.result),
            effectStates = effectStates.copyAndUpdateEffectState(actualEffectState)
        )
        is EffectState.Failed -> copy(
            cart = updateCartAfterFailure(state.failure),
            effectStates = effectStates.copyAndUpdateEffectState(actualEffectState)
        )
        is EffectState.Queued,
        is EffectState.Running -> copyWithUpdatedEffectState(actualEffectState)
    }
}

/**
 * Replaces only effectStates and keeps the cart as it is. It is shared by the EffectStartedRunning
 * branch of reduceCartState and the Queued/Running branch of carryOverEffectState.
 */
fun CartState.copyWithUpdatedEffectState(effectState: ActualCartEffectState<*, *>): CartState {
    return copy(
        effectStates = effectStates.copyAndUpdateEffectState(effectState)
    )
}

/**
 * This is a pure function.
 */
internal fun reduceCartState(
    currentState: CartState,
    stateUpdate: EffectStateUpdate<out CartAction, *, out ActualCartEffectState<out CartAction, *>>
): CartState =
    when (stateUpdate) {
        is EffectStateUpdate.EffectQueued ->
            currentState.copy(effectStates = currentState.effectStates + stateUpdate.effectState)

        is EffectStateUpdate.EffectStartedRunning ->
            currentState.copyWithUpdatedEffectState(stateUpdate.effectState)

        is EffectStateUpdate.EffectFinished -> {
            // The cart result and the final effect state are applied first, so the removal below
            // starts from the already updated state.
            val result = reduceEffectFinishedStateUpdate(currentState, stateUpdate)
            // For fire-and-forget effects the cart change stays, but their entry is dropped by
            // effectId, so the returned state holds no Completed or Failed entry for them.
            if (stateUpdate.effectState.state.isFireAndForget) {
                result.copy(
                    effectStates = result.effectStates.copyAndRemoveEffectState(stateUpdate.effectState.state.effectId)
                )
            } else
                result
        }

        is EffectStateUpdate.EffectRemoved ->
            currentState.copy(effectStates = currentState.effectStates.copyAndRemoveEffectState(stateUpdate.effectId))
    }

/**
 * Chooses how each finished effect type changes the cart. Most types take the received cart as is,
 * AddProduct reads result.cart, and ClearCart sets null on success. An UpdateCart failure of
 * LocalCartNotPresent also yields null. Every other failure keeps currentState.cart through the
 * default argument.
 */
private fun reduceEffectFinishedStateUpdate(
    currentState: CartState,
    stateUpdate: EffectStateUpdate.EffectFinished<CartAction, *, ActualCartEffectState<CartAction, *>>
): CartState =
    when (val effectState = stateUpdate.effectState) {
        is UpdateCartEffectState -> currentState.carryOverEffectState(
            actualEffectState = effectState,
            updateCart = { cart -> cart },
            // no cart at all if no local cart is present
            updateCartAfterFailure = { failure ->
                if (failure == LocalCartNotPresent) null else currentState.cart
            }
        )

        is MergeCartEffectState -> currentState.carryOverEffectState(
            actualEffectState = effectState,
            updateCart = { cart -> cart },
        )

        is AddProductEffectState -> currentState.carryOverEffectState(
            actualEffectState = effectState,
            updateCart = { result -> result.cart }
        )

        is UpdateEntryEffectState -> currentState.carryOverEffectState(
            actualEffectState = effectState,
            updateCart = { receivedCart -> receivedCart },
        )

        is RemoveEntryEffectState -> currentState.carryOverEffectState(
            actualEffectState = effectState,
            updateCart = { receivedCart -> receivedCart },
        )

        is RedeemCouponEffectState -> currentState.carryOverEffectState(
            actualEffectState = effectState,
            updateCart = { receivedCart -> receivedCart },
        )

        is DeleteCouponEffectState -> currentState.carryOverEffectState(
            actualEffectState = effectState,
            updateCart = { receivedCart -> receivedCart },
        )

        is ClearCartEffectState -> currentState.carryOverEffectState(
            actualEffectState = effectState,
            updateCart = { null },
        )
    }
