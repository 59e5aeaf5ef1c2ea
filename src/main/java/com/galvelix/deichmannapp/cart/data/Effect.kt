/*
 * Wraps one action as an effect and reports its lifecycle as state updates. A queued update can be
 * built up front, and execute returns a flow that emits a running update and then a single
 * finished or removed update. Subclasses supply the actual work and a factory that turns each
 * generic EffectState into their own state type. Cancellation from outside is rethrown, while
 * internal cancellation, timeouts and other exceptions become failures.
 */
package com.galvelix.deichmannapp.cart.data

import arrow.core.Either
import arrow.core.left
import timber.log.Timber

import com.galvelix.occ.bridge.android.core.exception.Failure

import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.isActive

abstract class Effect<A : Action, R, AES : ActualEffectState<A, R>, S : StateWithEffects<*, *>>(
    val effectId: String,
    val ownerId: String?,
    private val action: A
) {
    fun interface ActualEffectStateFactory<A : Action, R, AES : ActualEffectState<A, R>> {
        fun build(state: EffectState<A, R>): AES
    }

    /**
     * KClass.simpleName is null for anonymous classes, so constructing an anonymous subclass
     * throws here.
     */
    private val logTag = this::class.simpleName!!

    abstract suspend fun executeActual(
        state: S,
        effectId: String,
        ownerId: String?,
        action: A
    ): Either<Failure, R>

    abstract val actualEffectStateFactory: ActualEffectStateFactory<A, R, AES>

    private fun queued(): EffectState<A, R> = EffectState.Queued(effectId, ownerId, action)

    fun queuedStateUpdate(): EffectStateUpdate.EffectQueued<A, R, AES> =
        EffectStateUpdate.EffectQueued(actualEffectStateFactory.build(queued()))

    private fun running(): EffectState<A, R> = EffectState.Running(effectId, ownerId, action)

    private fun completed(r: R): EffectState<A, R> =
        EffectState.Completed(effectId, ownerId, action, r)

    private fun failed(failure: Failure): EffectState<A, R> =
        EffectState.Failed(effectId, ownerId, action, failure)

    /**
     * Left becomes a Failed state and Right becomes a Completed state.
     */
    private fun Either<Failure, R>.foldToEffectState(): EffectState<A, R> = fold(::failed, ::completed)

    suspend fun execute(state: S) = flow<EffectStateUpdate<A, R, AES>> {
        Timber.tag(logTag).logAssert { "effectId=$effectId, started" }

        val actionResult: Either<Failure, R> = try {
            // Runs the work in its own scope, so any children it launches finish before the result
            // is taken.
            coroutineScope {
                executeActual(state, effectId, ownerId, action)
            }
        } catch (cancellationException: CancellationException) {
            //restore cancellation exception if it was cancelled from outside
            if (!coroutineContext.isActive) {
                Timber.tag(logTag).logAssert { "effectId=$effectId, outside coroutineContext was cancelled restore CancellationException now" }

                throw cancellationException
            }

            Timber.tag(logTag).logAssert { "effectId=$effectId, store internally cancelled coroutineContext, release EffectState from internal Store collection" }

            // A timeout keeps its exception and ends as a Failed state, while other inner
            // cancellations become EffectCancelled.
            if (cancellationException is TimeoutCancellationException) {
                EffectStoreFailure.EffectTimeout(cancellationException).left()
            } else {
                EffectStoreFailure.EffectCancelled.left()
            }
        } catch (exception: Exception) {
            Timber.tag(logTag).logNotice { "effectId=$effectId, unknown exception wrapped into Unhandled: $exception" }

            Failure.Unhandled(exception).left()
        }

        // check if store wants to remove instead of complete
        val effectStateUpdate: EffectStateUpdate<A, R, AES> = if(actionResult is Either.Left && (actionResult.value is EffectStoreFailure.EffectCancelled)) {
            EffectStateUpdate.EffectRemoved(effectId)
        } else {
            val state = actionResult.foldToEffectState()

            EffectStateUpdate.EffectFinished(actualEffectStateFactory.build(state))
        }

        emit(effectStateUpdate)
    }.onStart {
        Timber.tag(logTag).logAssert { "effectId=$effectId, effect started running" }

        emit(EffectStateUpdate.EffectStartedRunning(actualEffectStateFactory.build(running())))
    }
}
