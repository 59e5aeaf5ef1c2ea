/*
 * Acts as a predicate that returns true when a NavDestination's id has no entry in the owner's
 * destinationStates, whatever the kind.
 */
package app.nav

import app.navigation.NavDestination

internal class DestinationFilter(private val owner: NavController, private val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as NavDestination).let { it.impl.id !in owner.destinationStates }
        else -> (p1 as NavDestination).let { it.impl.id !in owner.destinationStates }
    }
}
