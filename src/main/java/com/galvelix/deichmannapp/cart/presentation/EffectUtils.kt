/*
 * Keeps the IDs of handled effects in a SavedStateHandle list under one shared key, so an effect's
 * outcome is acted on only once, even after the state is restored. A failed effect goes to the
 * handler once, and its ID is recorded only when the handler answers OneTime. A completed effect's
 * ID is recorded every time it is seen. Both paths read the list (or start an empty one) and then
 * write a new copy back.
 */
package com.galvelix.deichmannapp.cart.presentation

import androidx.lifecycle.SavedStateHandle
import com.galvelix.deichmannapp.cart.data.Action
import com.galvelix.deichmannapp.cart.data.EffectState

fun <A : Action> EffectState.Failed<out A>.handle(
    savedStateHandle: SavedStateHandle,
    failedEffectHandler: FailedEffectHandler,
) {
    val handledOneTimeEffects =
        savedStateHandle.get<HandledOneTimeEffects>(HandledOneTimeEffects.SAVED_STATE_KEY)
    // The result is always written back, even when it is unchanged, so the key exists after the
    // first call.
    savedStateHandle[HandledOneTimeEffects.SAVED_STATE_KEY] = handleFailedEffect(
        this,
        handledOneTimeEffects ?: HandledOneTimeEffects(),
        failedEffectHandler,
    )
}

private fun <A : Action> handleFailedEffect(
    failedEffect: EffectState.Failed<out A>,
    handledOneTimeEffects: HandledOneTimeEffects,
    failedEffectHandler: FailedEffectHandler,
): HandledOneTimeEffects {
    @Suppress("LiftReturnOrAssignment")
    if (!handledOneTimeEffects.effectIds.contains(failedEffect.effectId)) {
        val errorKind = failedEffectHandler.invoke(failedEffect.failure)
        // State errors are not recorded, so the same failure reaches the handler again on every
        // later call; only OneTime IDs are skipped.
        return if (errorKind == FailedEffectHandler.ErrorKind.OneTime) {
            handledOneTimeEffects.addEffect(failedEffect.effectId)
        } else {
            handledOneTimeEffects
        }
    } else {
        return handledOneTimeEffects
    }
}

fun savedEffectOwnerId(
    savedStateHandle: SavedStateHandle,
    ownerPropertyKey: String,
    ownerIdFactory: () -> String = SavedOwnerIdDelegate.Companion::defaultIdFactory,
): SavedOwnerIdDelegate {
    return SavedOwnerIdDelegate(savedStateHandle, ownerPropertyKey, ownerIdFactory)
}

// Returns the effect only the first time it is seen; it is marked as handled either way.
fun <A : Action, R> EffectState.Completed<out A, out R>.takeUnlessHandledBefore(
    savedStateHandle: SavedStateHandle,
): EffectState.Completed<out A, out R>? {
    val handledOneTimeEffects =
        savedStateHandle.get<HandledOneTimeEffects>(HandledOneTimeEffects.SAVED_STATE_KEY)
            ?: HandledOneTimeEffects()

    // This check must come before the add, because addEffect always appends; a repeated ID is
    // appended again, so the list can hold duplicates.
    val wasHandled = this.effectId in handledOneTimeEffects.effectIds
    savedStateHandle[HandledOneTimeEffects.SAVED_STATE_KEY] =
        handledOneTimeEffects.addEffect(this.effectId)

    return if (!wasHandled) this else null
}
