package com.galvelix.deichmannapp.core.utils

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects [flow] while the fragment's view is at least started, like BaseFragment's member form. */
fun <T> Fragment.observeInViewLifecycle(flow: Flow<T>, action: (T) -> Unit) =
    viewLifecycleOwner.lifecycleScope.launch {
        // flowWithLifecycle collects only while the view is started, cancels on stop and starts
        // again from the flow on the next start.
        flow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { action(it) }
    }

/**
 * Runs the system routes (open a URL, open the settings) of this flow with [context] while
 * [lifecycleOwner] is started; app routes are left to the screen's own handlers.
 */
fun Flow<OneTimeEvent<out Route>>?.onRoute(context: Context, lifecycleOwner: LifecycleOwner) {
    // A null flow means there are no routes to run.
    this ?: return
    // Peeks first so app routes stay unconsumed for the screen's own handlers; only system routes
    // are taken and run here.
    LifecycleFlowObserver.startedObserver(lifecycleOwner, this) { event ->
        if (event.peekContent() is Route.SystemRoute) {
            (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
        }
    }
}
