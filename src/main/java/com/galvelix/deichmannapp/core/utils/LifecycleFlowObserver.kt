/*
 * Collects a Flow only while a LifecycleOwner is at or above one chosen state, passing each value
 * to a suspend collector. The constructor registers a lifecycle observer. On the event that
 * reaches the state, it launches collection in the owner's lifecycleScope and keeps the Job. On
 * the event that leaves the state, it cancels and clears that Job. The companion factories fix the
 * state to CREATED, STARTED or RESUMED.
 */
package com.galvelix.deichmannapp.core.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Generic helper class for observing [Flow]s scoped to specific [Lifecycle.State]s.
 *
 * Manages the following tasks:
 *  - [Flow] collection starts when [lifecycleState] is reached and cancels when [lifecycleState] is left.
 *  - Passes collected values of type [T] to [collector].
 */
class LifecycleFlowObserver<T>(
    lifecycleOwner: LifecycleOwner,
    private val flow: Flow<T>,
    private val lifecycleState: Lifecycle.State,
    private val collector: suspend (T) -> Unit
) {

    /**
     * Holds the running collection, or null while the owner is below lifecycleState.
     */
    private var job: Job? = null


    init {
        // addObserver replays the events up to the owner's current state, so an observer built
        // after the state was reached still starts collecting.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            handleLifecycleEvent(source, event)
        })
    }

    private fun handleLifecycleEvent(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // For STARTED, upTo gives ON_START and downFrom gives ON_STOP; every other event is
        // ignored.
        when {
            // Start job
            event == Lifecycle.Event.upTo(lifecycleState) ->
                job = source.lifecycleScope.launch {
                    flow.collect(collector)
                }

            // Cancel job
            event == Lifecycle.Event.downFrom(lifecycleState) -> {
                // Cancelling ends this collect call; the next upTo event starts a fresh collect on
                // the same flow.
                job?.cancel()
                job = null
            }
        }
    }

    companion object {

        @JvmStatic
        fun <T> createdObserver(
            lifecycleOwner: LifecycleOwner,
            flow: Flow<T>,
            collector: suspend (T) -> Unit
        ) =
            LifecycleFlowObserver(
                lifecycleOwner = lifecycleOwner,
                flow = flow,
                lifecycleState = Lifecycle.State.CREATED,
                collector = collector
            )

        /**
         * Collection runs from ON_RESUME until ON_PAUSE.
         */
        @JvmStatic
        fun <T> resumedObserver(
            lifecycleOwner: LifecycleOwner,
            flow: Flow<T>,
            collector: suspend (T) -> Unit
        ) =
            LifecycleFlowObserver(
                lifecycleOwner = lifecycleOwner,
                flow = flow,
                lifecycleState = Lifecycle.State.RESUMED,
                collector = collector
            )

        @JvmStatic
        fun <T> startedObserver(
            lifecycleOwner: LifecycleOwner,
            flow: Flow<T>,
            collector: suspend (T) -> Unit
        ) =
            LifecycleFlowObserver(
                lifecycleOwner = lifecycleOwner,
                flow = flow,
                lifecycleState = Lifecycle.State.STARTED,
                collector = collector
            )
    }
}
