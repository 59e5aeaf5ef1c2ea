@file:JvmName("RouteEmitterKt")

package com.galvelix.deichmannapp.core.presentation.navigation

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import java.util.Objects
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/**
 * Observe the [Route] with a scope limited to a lifecycle, while the lifecycle is started.
 *
 * Remember that navigation routes use [OneTimeEvent]s and these should be observed only once in the activity
 * to prevent duplicate handling.
 *
 * @param context The context passed to the routing action of system routes.
 * @param lifecycleOwner The owner of the lifecycle to wrap the flow collection and bind its lifetime.
 * @param routesFlow The routes flow that should be listened.
 * @param routingAction The action that handles events the observer wishes to handle.
 */
inline fun <reified R : Route.AppRoute> observeRoutesWhenStarted(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    routesFlow: Flow<OneTimeEvent<out Route>>,
    noinline routingAction: (R) -> Unit,
) {
    // Collection is bound to the started state, so routes emitted while stopped wait in the
    // router's replay buffer until restart.
    LifecycleFlowObserver.startedObserver(
        lifecycleOwner,
        routesFlow,
    ) { oneTimeEvent ->
        when (val route = oneTimeEvent.peekContent()) {
            is Route.SystemRoute -> {
                // System routes are handled by any observer; tryHandling returns null if another
                // observer already consumed the event, preventing duplicate handling.
                (oneTimeEvent.tryHandling() as Route.SystemRoute?)?.also { systemRoute ->
                    systemRoute.routingAction?.invoke(context)
                }
            }

            is R -> {
                // The reified R check lets each observer consume only its own app route type,
                // leaving other routes unhandled for other observers.
                (oneTimeEvent.tryHandling() as R?)?.also {
                    routingAction(it)
                }
            }

            else -> {
                // Routes other than system routes and the observed app route type are only logged.
                // Unmatched routes stay unhandled, so another observer of the same flow can still
                // take them.
                Timber.d(Objects.toString(route))
            }
        }
    }
}
