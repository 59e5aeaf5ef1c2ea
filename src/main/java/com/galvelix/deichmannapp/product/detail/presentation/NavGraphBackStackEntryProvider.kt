/*
 * Looks up the back stack entry for a navigation graph ID through the fragment's NavController on
 * every call, so graph-scoped state can be reached.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment

internal class NavGraphBackStackEntryProvider(
    private val fragment: Fragment,
    private val navGraphId: Int,
) : () -> NavBackStackEntry {

    override fun invoke(): NavBackStackEntry {
        val navController = NavHostFragment.findNavController(fragment)
        // getBackStackEntry throws IllegalArgumentException when that graph is not on the back
        // stack.
        return navController.getBackStackEntry(navGraphId)
    }
}
