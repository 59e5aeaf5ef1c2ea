package com.galvelix.deichmannapp.core.presentation.navigation

import androidx.fragment.app.Fragment
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import kotlinx.coroutines.flow.Flow

/**
 * Observes [routes] in the view lifecycle: [action] takes the routes of type [R], system routes are
 * run with the fragment's context (see [observeRoutesWhenStarted]).
 */
inline fun <reified R : Route.AppRoute> Fragment.onRoute(
    routes: Flow<OneTimeEvent<out Route>>?,
    noinline action: (R) -> Unit,
) {
    // A null flow means the screen has no routes, and nothing is observed.
    routes ?: return
    // Both requireContext and viewLifecycleOwner throw before the view exists, so call this from
    // onViewCreated or later.
    observeRoutesWhenStarted(requireContext(), viewLifecycleOwner, routes, action)
}
