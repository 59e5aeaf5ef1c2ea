/*
 * Backs the country list screen. It routes to the transition splash screen and reports an aborted
 * country switch unless the switch was confirmed first.
 */
package com.galvelix.deichmannapp.myaccount.presentation.countryselection

import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountRoute
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import javax.inject.Inject

class CountrySelectionListViewModel @Inject constructor(
    router: Router,
    val tracking: Tracking
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {

    var countrySwitchConfirmed = false

    fun showTransitionSplashScreen() {
        dispatchRoute(MyAccountRoute.TransitionSplash)
    }

    /**
     * Sends CountrySwitchAborted only while countrySwitchConfirmed is false, then resets the flag,
     * so a confirmation counts for one call. A call with the flag true sends no event, and the
     * next call without a new confirmation reports an abort.
     */
    fun trackCountrySwitch() {
        if (!countrySwitchConfirmed) {
            tracking.trackEvent { TrackingEvent.CountrySwitchAborted }
        }
        countrySwitchConfirmed = false
    }
}
