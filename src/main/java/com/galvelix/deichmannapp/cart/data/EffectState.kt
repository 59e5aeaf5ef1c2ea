package com.galvelix.deichmannapp.cart.data

import com.galvelix.occ.bridge.android.core.exception.Failure

/**
 * Lifecycle of one effect: Queued, then Running, then Completed (with its result) or Failed.
 * An effect without an owner is fire-and-forget: nobody awaits it, so its final state is dropped.
 */
sealed class EffectState<out A : Action, out R> {
    abstract val effectId: String
    abstract val ownerId: String?
    abstract val action: A

    /**
     * Queued, Running and Failed use Nothing as the result type, so each fits any EffectState<A,
     * R>.
     */
    data class Queued<out A : Action>(override val effectId: String, override val ownerId: String?, override val action: A) :
        EffectState<A, Nothing>()

    data class Running<out A : Action>(override val effectId: String, override val ownerId: String?, override val action: A) :
        EffectState<A, Nothing>()

    data class Completed<out A : Action, out R>(
        override val effectId: String, override val ownerId: String?, override val action: A, val result: R
    ) : EffectState<A, R>()

    data class Failed<out A : Action>(
        override val effectId: String, override val ownerId: String?, override val action: A, val failure: Failure
    ) : EffectState<A, Nothing>()

    /**
     * Completed and Failed are terminal. Queued and Running are not, so isLoading is true for
     * exactly those two.
     */
    val isTerminated: Boolean get() = this is Completed || this is Failed
    val isLoading: Boolean get() = !isTerminated
    val isFireAndForget: Boolean get() = ownerId == null

    /**
     * Always false for a fire-and-forget effect, since a null owner never equals a non-null id.
     */
    fun isOwnedBy(ownerId: String): Boolean = this.ownerId == ownerId

    /**
     * Hands this state to the callback of its phase. A terminal state is removed from the store
     * after its callback ran, so the screen that owns the effect takes it over once.
     */
    suspend fun handle(
        remover: EffectStoreEffectStateRemover,
        onQueuedOrRunning: (EffectState<A, R>) -> Unit,
        onFailed: (Failed<A>) -> Unit,
        onCompleted: (Completed<A, R>) -> Unit,
    ) {
        // The callback runs before removal. A callback that throws therefore leaves the terminal
        // state in the store.
        when (this) {
            is Queued, is Running -> onQueuedOrRunning(this)
            is Failed -> onFailed(this).also { remover.removeEffectState(effectId) }
            is Completed -> onCompleted(this).also { remover.removeEffectState(effectId) }
        }
    }
}
