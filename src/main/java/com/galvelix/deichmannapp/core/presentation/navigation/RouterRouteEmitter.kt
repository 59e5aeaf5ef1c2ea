/*
 * Implements RouteEmitter by forwarding each dispatched route to a Router and exposing that
 * router's routes.
 */
package com.galvelix.deichmannapp.core.presentation.navigation

class RouterRouteEmitter(val router: Router = Router()) : RouteEmitter {

    override fun dispatchRoute(route: Route) {
        router.dispatch(route)
    }

    override val navigationRoutes get() = router.routes

}
