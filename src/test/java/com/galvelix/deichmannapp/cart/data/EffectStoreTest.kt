/*
 * Tests EffectStore through SumStore, a small store whose state is a running total and whose Add
 * actions each become an AddEffect that computes the total plus n. SumStore's reduce records every
 * EffectStateUpdate in seen and applies it: queued states are appended, started and finished ones
 * replaced, removed ones dropped, and a Completed result becomes the new total. Tests call
 * awaitEffect, dispatch or effectFlow and then check the answer, the order of updates in seen, or
 * stateFlow. Plain numbers pick the path: a negative n fails, 13 throws, and 0 gets no effect.
 */
package com.galvelix.deichmannapp.cart.data

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.galvelix.occ.bridge.android.core.exception.Failure
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The effect queue the cart store is built on, driven through a store of additions. */
class EffectStoreTest {

    private data class Add(val n: Int) : Action
    private data class AddState(override val state: EffectState<Add, Int>) : ActualEffectState<Add, Int>
    /**
     * Starts with a total of 0 and no effect states.
     */
    private data class Sum(val total: Int = 0, override val effectStates: List<AddState> = emptyList()) :
        StateWithEffects<Add, AddState>

    private class AddEffect(id: String, owner: String?, action: Add) : Effect<Add, Int, AddState, Sum>(id, owner, action) {
        /**
         * Wraps each EffectState the store produces in an AddState so it can sit in
         * Sum.effectStates.
         */
        override val actualEffectStateFactory = ActualEffectStateFactory(::AddState)
        /**
         * The total is read from the state handed in, so the result depends on the effects before
         * it: a total of 2 with Add(3) gives 5.
         */
        override suspend fun executeActual(state: Sum, effectId: String, ownerId: String?, action: Add): Either<Failure, Int> =
            when {
                // Throws rather than returning a Left; the third test expects the store to answer
                // this with Failure.Unhandled carrying the exception.
                action.n == 13 -> throw IllegalStateException("unlucky")
                // A negative n fails without throwing.
                action.n < 0 -> Failure.Server().left()
                else -> (state.total + action.n).right()
            }
    }

    /**
     * The two lambdas passed to the base store do nothing.
     */
    private class SumStore : EffectStore<Add, AddState, Sum>(Dispatchers.Default, Sum(), "test", "test", { _, _ -> }, { }) {
        // Written on the store's dispatcher while tests read it.
        val seen = CopyOnWriteArrayList<EffectStateUpdate<Add, *, AddState>>()
        override fun reduce(state: Sum, effectStateUpdate: EffectStateUpdate<Add, *, AddState>): Sum {
            seen += effectStateUpdate
            return when (effectStateUpdate) {
                is EffectStateUpdate.EffectQueued -> state.copy(effectStates = state.effectStates + effectStateUpdate.effectState)
                is EffectStateUpdate.EffectStartedRunning ->
                    state.copy(effectStates = state.effectStates.copyAndUpdateEffectState(effectStateUpdate.effectState))
                is EffectStateUpdate.EffectFinished -> state.copy(
                    total = (effectStateUpdate.effectState.state as? EffectState.Completed)?.result ?: state.total,
                    effectStates = state.effectStates.copyAndUpdateEffectState(effectStateUpdate.effectState)
                )
                is EffectStateUpdate.EffectRemoved -> state.copy(effectStates = state.effectStates.copyAndRemoveEffectState(effectStateUpdate.effectId))
            }
        }

        // Returning null for n == 0 means the action gets no effect; the last test checks that
        // such an action is never queued.
        override fun createEffect(effectId: String, ownerId: String?, action: Add) =
            if (action.n == 0) null else AddEffect(effectId, ownerId, action)
    }

    /**
     * Every test runs under a five-second timeout.
     */
    private fun <T> blocking(block: suspend () -> T): T = runBlocking { withTimeout(5_000) { block() } }

    @Test
    fun `an awaited effect runs only after it was queued and leaves no state behind`() = blocking {
        val store = SumStore()
        val result = store.awaitEffect(Add(5))
        assertEquals(5, (result as Either.Right).value.total)
        // Only the first three kinds are compared, because a removal update may follow; these
        // three must come in exactly this order.
        val kinds = store.seen.map { it::class.simpleName }.take(3)
        assertEquals(listOf("EffectQueued", "EffectStartedRunning", "EffectFinished"), kinds)
        // first waits for a state with no effect states, showing that the finished effect was
        // removed when no one asked to keep it.
        assertTrue(store.stateFlow.first { it.effectStates.isEmpty() }.effectStates.isEmpty())
    }

    @Test
    fun `effects run on the state left by the ones before`() = blocking {
        val store = SumStore()
        store.awaitEffect(Add(2))
        // The second effect starts from the total of 2 left by the first, so 2 + 3 gives 5.
        assertEquals(5, (store.awaitEffect(Add(3)) as Either.Right).value.total)
    }

    @Test
    fun `a failed or throwing effect is answered with its failure`() = blocking {
        val store = SumStore()
        // Compared by equality, so Failure.Server() must equal a new instance.
        assertEquals(Failure.Server(), (store.awaitEffect(Add(-1)) as Either.Left).value)
        val thrown = (store.awaitEffect(Add(13)) as Either.Left).value
        assertTrue(thrown is Failure.Unhandled && thrown.throwable is IllegalStateException)
    }

    @Test
    fun `the terminal state stays for the owner to handle when asked to`() = blocking {
        val store = SumStore()
        // toList collects the flow until it ends; with keepTerminalState the final state stays in
        // the store instead of being removed.
        val states = store.effectFlow(Add(4), ownerId = "screen", keepTerminalState = true).toList()
        val last = states.last().second.state
        assertTrue(last is EffectState.Completed && last.isOwnedBy("screen") && !last.isLoading)
        // single asserts that exactly one kept effect state is left.
        val kept = store.stateFlow.first().effectStates.single().state
        var removed = false
        // handle is given a remover, a loading branch, a failure branch and a completed branch;
        // only the completed branch may run here, and it sees the result 4.
        kept.handle(object : EffectStoreEffectStateRemover {
            override suspend fun removeEffectState(effectId: String) {
                // Records that the remover was called with the kept effect's own id, then forwards
                // the removal to the store.
                removed = effectId == kept.effectId
                store.removeEffectState(effectId)
            }
        }, { error("not loading") }, { error("not failed") }, { assertEquals(4, it.result) })
        assertTrue(removed)
        // After handling, the kept state must be gone from the store.
        assertTrue(store.stateFlow.first { it.effectStates.isEmpty() }.effectStates.isEmpty())
    }

    @Test
    fun `an action without an effect is dropped and the store goes on`() = blocking {
        val store = SumStore()
        // dispatch does not wait; the awaited Add(1) that follows gives 1, showing that the
        // dropped action left the total untouched and the store still runs effects.
        store.dispatch(Add(0))
        assertEquals(1, (store.awaitEffect(Add(1)) as Either.Right).value.total)
        assertTrue(store.seen.none { it is EffectStateUpdate.EffectQueued && it.effectState.state.action == Add(0) })
    }
}
