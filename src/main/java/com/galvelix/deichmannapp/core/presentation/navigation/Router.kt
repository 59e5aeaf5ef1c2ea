package com.galvelix.deichmannapp.core.presentation.navigation

import timber.log.Timber
import com.galvelix.deichmannapp.core.util.OpenForTesting
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import java.util.Objects
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach

/**
 * An implementation of a global [Router].
 *
 * Dispatched routes are emitted as [OneTimeEvent]s on a shared flow that replays up to
 * [ROUTE_FLOW_REPLAY_COUNT] events and buffers up to [ROUTE_FLOW_EXTRA_BUFFER_CAPACITY] more.
 *
 * It doesn't aim to solve the problem of routing itself or coordinating a sequence of multiple routes.
 * Implementation doesn't do sequencing.
 *
 * @see Route
 */
@OpenForTesting
open class Router {
    companion object {
        /**
         * A replay of 64 lets late collectors, such as a recreated activity, still receive recent
         * routes; handled events are skipped through OneTimeEvent.
         */
        private const val ROUTE_FLOW_REPLAY_COUNT = 64
        private const val ROUTE_FLOW_EXTRA_BUFFER_CAPACITY = ROUTE_FLOW_REPLAY_COUNT
    }

    /**
     * With 64 replay plus 64 extra slots and the default suspend overflow, tryEmit returns false
     * once 128 events are buffered for a slow collector.
     */
    private val routeEventsMutableSharedFlow = MutableSharedFlow<OneTimeEvent<Route>>(
        replay = ROUTE_FLOW_REPLAY_COUNT,
        extraBufferCapacity = ROUTE_FLOW_EXTRA_BUFFER_CAPACITY
    )

    /**
     * The logging in onEach runs once per collector, so each event is logged for every observer.
     */
    open val routes: Flow<OneTimeEvent<out Route>> = routeEventsMutableSharedFlow
        .onEach { oneTimeEvent ->
            Timber.tag("Router").d(Objects.toString(oneTimeEvent))
        }

    open fun dispatch(route: Route) {
        Timber.tag("Router").d(Objects.toString(route))
        /**
         * Ret is not used: the buffers of [routeEventsMutableSharedFlow] are large and events are
         * expected to be processed fast.
         */
        @Suppress("UNUSED_VARIABLE") val ret = routeEventsMutableSharedFlow.tryEmit(
            value = OneTimeEvent(route)
        )
    }
}
