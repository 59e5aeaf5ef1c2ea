/*
 * Lists the effect lifecycle updates that EffectStore.reduce folds into state: queued, started
 * running, finished, or removed by id.
 */
package com.galvelix.deichmannapp.cart.data

sealed interface EffectStateUpdate<out A: Action, out R, out AES: ActualEffectState<A, R>> {
    data class EffectQueued<out A: Action, out R, out AES: ActualEffectState<A, R>>(
        val effectState: AES
    ) : EffectStateUpdate<A, R, AES>

    data class EffectStartedRunning<out A: Action, out R, out AES: ActualEffectState<A, R>>(
        val effectState: AES
    ) : EffectStateUpdate<A, R, AES>

    data class EffectFinished<out A: Action, out R, out AES: ActualEffectState<A, R>>(
        val effectState: AES
    ) : EffectStateUpdate<A, R, AES>

    /**
     * Nothing in all three covariant parameters lets this id-only update fit any store's update
     * type.
     */
    data class EffectRemoved(
        val effectId: String
    ) : EffectStateUpdate<Nothing, Nothing, Nothing>
}
