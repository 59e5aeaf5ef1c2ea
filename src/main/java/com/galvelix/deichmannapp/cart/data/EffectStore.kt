package com.galvelix.deichmannapp.cart.data

import com.galvelix.occ.bridge.android.core.exception.Failure
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import timber.log.Timber


fun StateWithEffects<*, *>.effectStatesOwnedBy(ownerId: String) =
    effectStates.filter { it.state.isOwnedBy(ownerId) }

/**
 * Returns the first match in list order, or null when no state of type T has this owner.
 */
inline fun <reified T : ActualEffectState<*, *>> StateWithEffects<*, *>.firstEffectStateOfTypeOwnedByOrNull(
    ownerId: String
) =
    effectStates.filterIsInstance<T>().firstOrNull { it.state.ownerId == ownerId }

/**
 * Returns a new list without every entry with this id, duplicates included; an unknown id leaves
 * the contents unchanged.
 */
fun <AES : ActualEffectState<*, *>> List<AES>.copyAndRemoveEffectState(effectId: String) =
    filter { effectId != it.state.effectId }

fun <AES : ActualEffectState<*, *>> List<AES>.copyAndRemoveEffectState(effectState: AES) =
    filter { effectState.state.effectId != it.state.effectId }

/**
 * Replaces every entry whose effectId matches and keeps list order; if none match, the result
 * equals the input.
 */
fun <AES : ActualEffectState<*, *>> List<AES>.copyAndUpdateEffectState(effectState: AES) =
    map { currentEffectScope -> if (effectState.state.effectId == currentEffectScope.state.effectId) effectState else currentEffectScope }

/**
 * EffectStore
 * ===========
 *
 * PURPOSE
 *   A generic/reusable state store implemented in "The Elm Architecture", extended with
 *   coroutine side effects that must be managed with regard to their state. I.e. In
 *   addition to storing an application state, this store also stores the state of the
 *   side effects issued by dispatched actions.
 *
 * KEY CHARACTERISTICS
 *   - Suspendable: callers can await effects via [awaitEffect].
 *   - Coroutine-context-free: callers don't need to provide a coroutine context.
 *
 * TYPE PARAMETERS
 *   @param A   the action type.
 *   @param AES the actual effect state class for this store. Must implement [ActualEffectState]
 *              and embed an [EffectState].
 *   @param S   the application state class. Must extend [StateWithEffects] so that the
 *              effect states can be stored in it.
 *
 * @param dispatcher           the coroutine dispatcher used by the internal scope and by
 *                             [effectFlow].
 * @param initialState         the initial value of [stateFlow].
 * @param onUndeliveredAction  invoked for any action dropped from the action channel.
 * @param onUndeliveredEffect  invoked for any effect dropped from the effect channel.
 */
abstract class EffectStore<
        A : Action,
        AES : ActualEffectState<A, *>,
        S : StateWithEffects<A, AES>>(
    private val dispatcher: CoroutineDispatcher,
    initialState: S,

    /** Log tag for debug output. Default "EffectStore" */
    internal val logTag: String = LOG_TAG,
    /** Name of the coroutine scope for background execution. Default "EffectStoreCoroutineScope" */
    private val coroutineScopeName: String = COROUTINE_SCOPE_NAME,

    /**
     * Callback invoked for any undelivered action after logging. Receives the action if it
     * is external, else null. Use this to rescue *associated* states, e.g. sending them to a
     * dead-letter queue for later replay.
     */
    private val onUndeliveredAction: (A?, String) -> Unit,
    /**
     * Callback invoked for any undelivered effect after logging. Use this to rescue
     * *associated* states, e.g. sending them to a dead-letter queue for later replay.
     */
    private val onUndeliveredEffect: (Effect<out A, *, *, S>) -> Unit,
) : EffectStoreEffectStateRemover {

    /**
     * Defaults used for the logTag and coroutineScopeName constructor parameters.
     */
    companion object {
        private const val LOG_TAG = "EffectStore"
        private const val COROUTINE_SCOPE_NAME = "EffectStoreCoroutineScope"
    }

    // region Store Internals

    /**
     * Actions used only by the store itself.
     */
    sealed class InternalAction : Action {
        /**
         * Removes the state of the effect with [effectId] from the store.
         */
        data class RemoveEffect(val effectId: String) : InternalAction()
    }

    /**
     * Pairs a wrapped action with the id of its owner, which is used to identify the
     * related effect.
     */
    data class ActionWithOwnerId<A : Action>(
        val actionWrapper: ActionWrapper<A>,
        val ownerId: String? = null
    )

    /**
     * Separates user actions of type A from store-internal actions, so both can share the single
     * action channel.
     */
    sealed class ActionWrapper<out A : Action> {
        data class External<out A : Action>(val action: A) : ActionWrapper<A>()
        data class Internal<out A : Action>(val action: InternalAction) : ActionWrapper<A>()
    }

    /**
     * Creates and configures the coroutine scope used by the channel consumer and the
     * state-flow producer. Extracted so [setTestState] can rebuild the scope.
     */
    private fun buildCoroutineScope() = CoroutineScope(
        SupervisorJob() + CoroutineName(coroutineScopeName) + dispatcher + CoroutineExceptionHandler { _, throwable -> throw throwable }
    )

    /**
     * Replaced by setTestState. Code that captured the old scope keeps the cancelled one.
     */
    private var coroutineScope: CoroutineScope = buildCoroutineScope()

    /**
     * Routes internal store actions (e.g. [InternalAction.RemoveEffect]) through the
     * action channel alongside user-dispatched actions.
     */
    private suspend fun dispatchInternal(action: InternalAction, ownerId: String? = null) {
        _actions.send(ActionWithOwnerId(ActionWrapper.Internal(action), ownerId))
    }

    // endregion

    private fun buildFlowWithInitialState(state: S, coroutineScope: CoroutineScope): StateFlow<S> {
        val initializedStateFlow = MutableStateFlow(state)
        coroutineScope.launch(
            start = CoroutineStart.UNDISPATCHED,
        ) {
            // The start is UNDISPATCHED, so collection begins before this function returns.
            // Actions dispatched right after construction are taken from the channel.
            val flow: Flow<EffectStateUpdate<A, *, *>> = _actions
                .receiveAsFlow()
                .onEach { action ->
                    logAssert {
                        "Received action:$action"
                    }
                }
                .mapNotNull { action ->
                    when (val actionWrapper = action.actionWrapper) {
                        is ActionWrapper.External -> queueEffect(actionWrapper.action, action.ownerId)
                        is ActionWrapper.Internal -> when (val internalAction = actionWrapper.action) {
                            is InternalAction.RemoveEffect -> EffectStateUpdate.EffectRemoved(
                                effectId = internalAction.effectId
                            )
                        }
                    }
                }

            // flatMapMerge runs effects concurrently, so their results can reach reduce in any
            // order.
            val effectFlow = _effects
                .receiveAsFlow()
                .onEach { effect ->
                    logAssert {
                        "Executing effect: ${effect.effectId}"
                    }
                }
                .flatMapMerge { effect ->
                    stateFlow.firstOrNull {
                        // Waits for a state in which this effect's stored state is Queued, so the
                        // effect never runs before the reducer has recorded it. If the pipeline
                        // ends before that, firstOrNull returns null and execution still goes
                        // ahead.
                        it.effectStates.firstOrNull {
                            it.state.effectId == effect.effectId
                        }?.state is EffectState.Queued
                    } // Wait for the effect to be queued
                    // Reads the latest state after the wait, so the effect sees the state that
                    // already holds its Queued entry.
                    val state = stateFlow.first()
                    effect.execute(state)
                }

            // Store actions and effect results feed one scan, so reduce runs one update at a time,
            // in arrival order.
            merge(flow, effectFlow)
                .onEach { action ->
                    logAssert {
                        "Executing reduce for action: $action"
                    }
                }
                .scan(state) { s, a ->
                    try {
                        reduce(s, a as EffectStateUpdate<A, *, AES>)
                    } catch (e: Exception) {
                        // A failing reduce keeps the previous state so the pipeline stays alive.
                        logAssert { "Error in reduce: $e" }
                        s
                    }
                }
                .onEach { state ->
                    logAssert {
                        "New state: $state"
                    }
                }
                .catch { logAssert { "Error in reduce" } }
                .collect { state ->
                    initializedStateFlow.value = state
                    // Yields after each state so other coroutines on the dispatcher, such as
                    // effectFlow collectors, can observe intermediate states.
                    yield()
                }
        }

        // Returned at once with the given state as its value. Later values come from the collect
        // above.
        return initializedStateFlow
    }

    // region Init

    private val _actions = Channel<ActionWithOwnerId<A>>(
        capacity = Channel.BUFFERED,
        onUndeliveredElement = ::actionUndelivered,
    )
    private val _effects = Channel<Effect<out A, *, *, S>>(
        capacity = Channel.BUFFERED,
        onUndeliveredElement = ::effectUndelivered,
    )

    /**
     * Must stay below the two channel declarations. Property initializers run in order, and the
     * pipeline launched UNDISPATCHED reads _actions and _effects at once.
     */
    private var _stateFlow: StateFlow<S> = buildFlowWithInitialState(initialState, coroutineScope)

    val stateFlow
        get() = _stateFlow

    /**
     * Runs when the channel drops an action, for example when it is cancelled or closed while
     * still holding elements.
     */
    private fun actionUndelivered(actionWithOwnerId: ActionWithOwnerId<A>) {
        logDebug {
            "Unhandled action: ${actionWithOwnerId}"
        }
        // Only external actions are passed on; internal ones are reported as null.

        onUndeliveredAction((actionWithOwnerId.actionWrapper as? ActionWrapper.External<A>)?.action, actionWithOwnerId.toString())
    }

    private fun effectUndelivered(effect: Effect<out A, *, *, S>) {
        logDebug {
            "Unhandled effect: ${effect}"
        }
        // Called after logging. It receives the Effect object itself, not its state.
        onUndeliveredEffect(effect)
    }

    // Generate an awaitEffectOwnerId for an effect awaited by await.
    private fun generateAwaitEffectOwnerId(): String = UUID.randomUUID().toString()
    /**
     * A random UUID per created effect, so repeated dispatches of equal actions get distinct
     * effect ids.
     */
    private fun generateEffectId(): String = UUID.randomUUID().toString()

    // endregion

    /**
     * Reduces the state with the given effect state update.
     * No async operations should happen here.
     */
    abstract fun reduce(state: S, effectStateUpdate: EffectStateUpdate<A, *, AES>): S

    /**
     * Creates the side effect for the given action, or returns null if this store
     * has no effect for it.
     */
    abstract fun createEffect(effectId: String, ownerId: String?, action: A): Effect<out A, *, *, S>?

    /**
     * Creates the effect for the action, sends it to the effect channel and returns its
     * queued state update, or null if no effect was created.
     */
    internal suspend fun queueEffect(
        action: A,
        ownerId: String?,
    ): EffectStateUpdate<A, *, *>? {
        val effect = createEffect(generateEffectId(), ownerId, action)

        // No effect for this action means no state update, and mapNotNull drops the action.
        if (effect == null) {
            logAssert {
                "Unhandled action: $action"
            }
            return null
        }

        // Sent from a separate coroutine because this runs inside the pipeline that drains the
        // effect channel. A suspending send here could block once the buffer is full, and its
        // queued update would never reach reduce.
        coroutineScope.launch { _effects.send(effect) }
        // The queued update goes back into the action stream and is reduced before the effect flow
        // waits on it. This is how the Queued state used at line 156 gets into the state.
        return effect.queuedStateUpdate()
    }

    /**
     * Suspends until an effect reaches a terminal state and returns the resulting state.
     *
     * @param action The action that initiated the effect to await.
     * @return The state after the effect completes or fails.
     */
    suspend fun awaitEffect(
        action: A,
        keepTerminalState: Boolean = false
    ): Either<Failure, S> {
        // Waits until the effect has reached a terminal state (Completed or Failed).
        val result = effectFlow(action, keepTerminalState = keepTerminalState)
            .firstOrNull { (_, actualState) -> actualState.state.isTerminated }

        // A null result means the flow ended with no terminal state for this effect. That case,
        // like any other non-terminal state, is reported as "Didn't find effect".
        return when (result?.second?.state) {
            is EffectState.Failed -> Left((result.second.state as EffectState.Failed).failure)
            is EffectState.Completed -> Right(result.first)
            else -> Left(Failure.Unhandled(IllegalStateException("Didn't find effect")))
        }
    }

    // region Use

    /**
     * Dispatches an action to the store.
     */
    suspend fun dispatch(action: A, ownerId: String? = null) {
        _actions.send(ActionWithOwnerId(ActionWrapper.External(action), ownerId))
    }

    /**
     * Dispatches the action, then flows the state together with the [AES] associated to
     * the given action until that effect has reached a terminal state.
     */
    suspend fun effectFlow(
        action: A,
        ownerId: String = generateAwaitEffectOwnerId(),
        keepTerminalState: Boolean = false,
    ): Flow<Pair<S, AES>> {
        // A state that does not yet hold this action's effect for this ownerId is skipped without
        // ending the flow. The match needs both the action (by equality) and the ownerId, so each
        // call needs a distinct ownerId.
        return stateFlow.transformWhile { state ->
            val associatedActualState =
                state.effectStates.firstOrNull { it.state.action == action && it.state.ownerId == ownerId }
                    ?: return@transformWhile true
            // Emits every state, terminal ones included, before deciding to stop, so collectors
            // always receive the Completed or Failed state.
            emit(state to associatedActualState)

            // If the effect has a terminated state, dispatch a remove action to clear it from the state store.
            if (associatedActualState.state.isTerminated && !keepTerminalState) {
                // Removal is dispatched while the terminal state is being emitted. With
                // keepTerminalState set, the entry stays until removeEffectState is called.
                dispatchInternal(InternalAction.RemoveEffect(associatedActualState.state.effectId))
            }
            // Returning false ends the flow after the terminal emission.
            !associatedActualState.state.isTerminated
        }
            .onStart {
                // Dispatches only once collection starts, so the state that records the effect
                // cannot be missed. Each new collection dispatches the action again.
                dispatch(action, ownerId)
            }
            .flowOn(dispatcher)
    }
    // endregion

    override suspend fun removeEffectState(effectId: String) {
        // Uses a fresh random owner id, which the RemoveEffect handling shown above does not read.
        dispatchInternal(InternalAction.RemoveEffect(effectId), generateAwaitEffectOwnerId())
    }

    // region DEV

    /** Swaps out state in runtime, for test scenarios */
    fun setTestState(state: S) {
        // Cancel the running pipeline and start a new one from the given state.
        coroutineScope.cancel()
        coroutineScope = buildCoroutineScope()
        _stateFlow = buildFlowWithInitialState(state, coroutineScope)
    }

    // endregion
}

/** Store log lines go to the store's own tag. */
internal inline fun EffectStore<*, *, *>.logAssert(message: () -> String) = Timber.tag(logTag).wtf(message())

internal inline fun EffectStore<*, *, *>.logDebug(message: () -> String) = Timber.tag(logTag).d(message())

/** Log lines of a tagged tree, the message built only when called. */
inline fun Timber.Tree.logAssert(message: () -> String) = wtf(message())

inline fun Timber.Tree.logNotice(message: () -> String) = i(message())
