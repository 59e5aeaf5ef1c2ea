@file:JvmName("NavigationExtensionsKt")

package com.galvelix.deichmannapp.core.presentation.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * Navigates to the given [resId], using the given [args] and [navOptions].
 *
 * This acts as a guard against an [IllegalArgumentException] being thrown by
 * NavController.navigate(), if the current destination tries to navigate to an invalid destination.
 *
 * The navigation to the [resId] is not performed if:
 * 1) there is no current destination, or
 * 2) the target destination (the destination of the matching action, if there is one) is not a node
 * of the current graph.
 */
fun NavController.navigateSafe(
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
) {
    // With no current destination nothing happens, which also covers calls made before the graph
    // is set.
    currentDestination?.run {
        // Resolve an action of the current destination to its destination id.
        var targetDestination = getAction(resId)?.destinationId ?: resId

        // A NavGraph can itself be the current destination; otherwise its parent graph is
        // searched, which is null only for a root without a graph.
        val currentGraph = if (this is NavGraph) {
            this
        } else {
            this.parent
        }

        // Check is target destination is present in current graph.
        currentGraph
            ?.run {
                // findNode searches this graph and its parents, so a missing target drops the
                // navigation silently instead of throwing IllegalArgumentException.
                findNode(targetDestination)?.let {
                    navigate(
                        resId = resId,
                        args = args,
                        navOptions = navOptions,
                        navigatorExtras = navigatorExtras
                    )
                }
            }
    }
}

/**
 * Convenience function to allow executing [navigationAction] while modifying the nav graph they
 * operate upon. In other words, temporarily modifies the targeted NavGraph start destination,
 * navigates to the temporarily desired destination with the passed navigation action and then
 * restores the graph to its original state.
 */
fun NavController.withStartDestination(
    graphId: Int,
    startDestinationRes: Int,
    navigationAction: NavController.() -> Unit,
) {
    val nestedGraphPath = sequenceOf(graphId)
    withStartDestination(nestedGraphPath, startDestinationRes, navigationAction)
}

fun NavController.withStartDestination(
    nestedGraphPath: Sequence<Int>,
    startDestinationRes: Int,
    navigationAction: NavController.() -> Unit,
) {
    // Each id in the path must name a nested NavGraph below the previous one; a missing or
    // non-graph node throws at the cast.
    var navGraph = graph
    nestedGraphPath.forEach {
        navGraph = navGraph.findNode(it) as NavGraph
    }

    // The original start destination is restored after the action, but not if the action throws.
    val oldStartDestination = navGraph.startDestinationId
    navGraph.setStartDestination(startDestinationRes)
    navigationAction()
    navGraph.setStartDestination(oldStartDestination)
}

fun NavController.navigateSafe(
    directions: NavDirections,
) {
    // Unlike the resId overload, directions whose action is not defined on the current destination
    // are ignored.
    currentDestination?.run {
        getAction(directions.actionId)?.let { action ->
            // The action must belong to the current destination and its destination must be in the current graph.
            val currentGraph = if (this is NavGraph) {
                this
            } else {
                this.parent
            }

            // Check is target destination is present in current graph.
            currentGraph
                ?.run {
                    findNode(action.destinationId)?.let {
                        navigate(
                            directions = directions,
                        )
                    }
                }
        }
    }
}

/**
 * Overload for [NavController.navigateSafe] with extras.
 */
fun NavController.navigateSafe(directions: NavDirections, navigatorExtras: Navigator.Extras) {
    currentDestination?.run {
        getAction(directions.actionId)?.let { action ->
            // The action must belong to the current destination and its destination must be in the current graph.
            val currentGraph = if (this is NavGraph) {
                this
            } else {
                this.parent
            }

            // Check is target destination is present in current graph.
            currentGraph
                ?.run {
                    // Navigates by action id with null NavOptions, so options are taken from the
                    // action itself.
                    findNode(action.destinationId)?.let {
                        navigate(
                            directions.actionId,
                            directions.arguments,
                            null,
                            navigatorExtras
                        )
                    }
                }
        }
    }
}

/**
 * Returns the [NavBackStackEntry] for the specified [destinationId] or null
 */
fun NavController.getBackStackEntryOrNull(
    @IdRes destinationId: Int,
): NavBackStackEntry? {
    // getBackStackEntry throws IllegalArgumentException when the destination is not on the back
    // stack; that case becomes null.
    return try {
        getBackStackEntry(destinationId)
    } catch (e: IllegalArgumentException) {
        null
    }
}
