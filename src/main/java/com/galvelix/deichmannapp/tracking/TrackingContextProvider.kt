/*
 * Keeps track of which TrackingLocationDestination the user is currently in, so tracking events
 * can read its TrackingLocation. resolveDestinationTrackingLocation must run on each navigation
 * change. It updates one mutable field and mirrors that field into the current back stack entry's
 * saved state. The trackingLocation getter then reads the field.
 */
package com.galvelix.deichmannapp.tracking

import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.galvelix.deichmannapp.tracking.model.TrackingLocation
import com.galvelix.deichmannapp.tracking.model.TrackingLocationDestination

import timber.log.Timber

class TrackingContextProvider constructor(private val crashTracking: CrashTracking) {

    /**
     * Stays null until the first match and is never reset, so an unmatched destination keeps the
     * previous value.
     */
    private var trackingLocationDestination: TrackingLocationDestination? = null

    val trackingLocation: TrackingLocation?
        get() {
            val location = trackingLocationDestination?.trackingLocation
            // A missing location is reported as a non-fatal error but is still returned to the
            // caller as null.
            if (location == null) {
                crashTracking.sendNonFatalError(
                    IllegalStateException(
                        "No tracking location defined for current TrackingLocationDestination '${trackingLocationDestination?.name}'. " +
                            "Is the current NavDestination added to the TrackingLocation enum definition? " +
                            "Was `resolveDestinationTrackingLocation` called properly to update to the current destination?"
                    )
                )
            }
            return location
        }

    fun resolveDestinationTrackingLocation(
        destination: NavDestination,
        navController: NavController
    ) {
        val parentDestination = destination.parent

        // Picks the first enum entry, in declaration order, whose id equals the parent graph id,
        // the destination id, or the id of the destination already stored on the current back
        // stack entry.
        TrackingLocationDestination.values()
            .firstOrNull { locationDest ->
                (parentDestination != null && locationDest.destinationId == parentDestination.id) ||
                    locationDest.destinationId == destination.id ||
                    navController.currentBackStackEntry?.let {
                        it.savedStateHandle.get<TrackingLocationDestination>(SAVED_STATE_TRACKING_LOCATION_DESTINATION)?.destinationId == locationDest.destinationId
                    } ?: false
            }
            ?.let {
                trackingLocationDestination = it
            }

        // Storing the result on the entry lets a later call for the same entry match through the
        // saved-state branch.
        navController.currentBackStackEntry?.apply {
            savedStateHandle[SAVED_STATE_TRACKING_LOCATION_DESTINATION] =
                trackingLocationDestination
        }
    }

    companion object {
        private const val SAVED_STATE_TRACKING_LOCATION_DESTINATION = "TrackingLocationDestination"
    }
}
