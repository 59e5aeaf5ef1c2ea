/*
 * Backs the country list: it dispatches the transition splash route and tracks an aborted switch
 * unless the switch was marked confirmed first.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection

import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountRoute
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import javax.inject.Inject

class CountrySelectionListViewModel
    @Inject
    constructor(
        router: Router,
        val tracking: Tracking,
    ) : BaseViewModel(),
        RouteEmitter by RouterRouteEmitter(router) {
        // When this is true at the next trackCountrySwitch call, the abort event is skipped. Each
        // call resets it to false.
        var countrySwitchConfirmed: Boolean = false

        fun showTransitionSplashScreen() {
            dispatchRoute(MyAccountRoute.TransitionSplash)
        }

        // Example: with confirmed set to true, no event is sent and the flag resets to false. A
        // second call without setting it again sends CountrySwitchAborted.
        fun trackCountrySwitch() {
            if (!countrySwitchConfirmed) {
                tracking.trackEvent { TrackingEvent.CountrySwitchAborted }
            }
            countrySwitchConfirmed = false
        }
    }
