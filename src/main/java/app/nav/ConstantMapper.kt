/*
 * Acts as a function whose behavior is chosen by kind. Kind 0 builds a route from the stored value
 * and a NavDestination's argument values keyed by name. Any other kind returns the stored value.
 */
package app.nav

import app.navigation.NavDestination

import app.routes.RouteFactory

internal class ConstantMapper(private val value: Any?, private val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as NavDestination).let { d ->
            RouteFactory.createRoute(value, d.arguments().mapValues { (_, a) -> a.value })
        }
        else -> (p1 as Int).let { value }
    }
}
