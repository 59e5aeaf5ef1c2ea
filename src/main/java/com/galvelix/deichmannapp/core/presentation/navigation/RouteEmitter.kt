package com.galvelix.deichmannapp.core.presentation.navigation

import com.galvelix.occ.bridge.android.core.OneTimeEvent
import kotlinx.coroutines.flow.Flow

/**
 * This contract exposes capabilities to observe and dispatch [Route]s.
 */
interface RouteEmitter {
    /**
     * Observe the Route flow of this [RouteEmitter]. It should be observed, no matter if the [RouteEmitter]
     * is owned by this, by another Activity, a fragment, or any LifecycleOwner.
     *
     * The returned value must always be handled by collecting it in a scope bound to a lifecycle.
     */
    val navigationRoutes: Flow<OneTimeEvent<out Route>>

    fun dispatchRoute(route: Route)
}
