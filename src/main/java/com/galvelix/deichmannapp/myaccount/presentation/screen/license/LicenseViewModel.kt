/*
 * Opens a URL as a system route. onOpenUrl parses the string with Uri.parse and dispatches the
 * result through the RouteEmitter, which is delegated to a RouterRouteEmitter built around the
 * injected router.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.license

import android.net.Uri
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter

class LicenseViewModel(
    router: Router
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {

    fun onOpenUrl(url: String) {
        val uri: Uri = Uri.parse(url)
        dispatchRoute(Route.SystemRoute.OpenUrl(uri))
    }
}
