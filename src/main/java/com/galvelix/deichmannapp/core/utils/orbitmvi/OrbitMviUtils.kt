package com.galvelix.deichmannapp.core.utils.orbitmvi

import org.orbitmvi.orbit.idling.NoopIdlingResource
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.RealSettings
import org.orbitmvi.orbit.container

const val SAVED_STATE_KEY = "container_state"

/**
 * Extension method for [CoroutineScope] that will create instance of [Container]
 *
 * @param initialState is initial state of this container, used when no state was saved before
 * @param savedStateHandle is the saved state handle for making the container state persistent
 * @param savedStateKey is the key to store the state in
 * @param settings is [RealSettings]
 * @param onCreate is the optional callback passed on to the created container
 */
fun <STATE : Parcelable, SIDE_EFFECT : Any> CoroutineScope.container(
    initialState: STATE,
    savedStateHandle: SavedStateHandle,
    savedStateKey: String = SAVED_STATE_KEY,
    settings: RealSettings = RealSettings(idlingRegistry = NoopIdlingResource()),
    onCreate: ((state: STATE) -> Unit)? = null
): Container<STATE, SIDE_EFFECT> {
    // A state saved under the key wins over initialState, so restored screens resume where they
    // were.
    val restoredState: STATE = savedStateHandle[savedStateKey] ?: initialState
    val realContainer: Container<STATE, SIDE_EFFECT> = container(restoredState, buildSettings = {
        sideEffectBufferSize = settings.sideEffectBufferSize
        idlingRegistry = settings.idlingRegistry
        eventLoopDispatcher = settings.eventLoopDispatcher
        intentLaunchingDispatcher = settings.intentLaunchingDispatcher
        exceptionHandler = settings.exceptionHandler
        repeatOnSubscribedStopTimeout = settings.repeatOnSubscribedStopTimeout
    }, onCreate = onCreate?.let { create -> { create(state) } })
    // Wrapping makes every later state emission be written back under the same key.
    return SavedStateContainerDecorator(realContainer, savedStateHandle, savedStateKey)
}

/**
 * Wraps this state flow so that [block] is called with every collected value
 * before it is passed on to the collector.
 */
fun <T> StateFlow<T>.onEach(block: (T) -> Unit): StateFlow<T> {
    // value and replayCache pass through untouched, so block runs only for values that are
    // collected.
    return object : StateFlow<T> {
        override val value: T
            get() = this@onEach.value

        override val replayCache: List<T>
            get() = this@onEach.replayCache

        override suspend fun collect(collector: FlowCollector<T>): Nothing {
            this@onEach.collect { value ->
                block(value)
                collector.emit(value)
            }
        }
    }
}
