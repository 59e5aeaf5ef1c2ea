/*
 * Lets the license screen open a web address: the view model turns a URL string into a system
 * open-URL route and dispatches it to the injected Router through the delegated RouteEmitter.
 */
package com.galvelix.deichmannapp.myaccount.presentation.license

import android.net.Uri
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter

class LicenseViewModel(router: Router) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {
    fun onOpenUrl(url: String) {
        dispatchRoute(Route.SystemRoute.OpenUrl(Uri.parse(url)))
    }
}
