/*
 * Looks up the back-stack entry for navGraphId through the fragment's NavController each time it
 * is invoked; getBackStackEntry throws if that destination is absent.
 */
package com.galvelix.deichmannapp.product.list.presentation

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavBackStackEntry
import androidx.fragment.app.Fragment

class NavGraphEntryProvider(private val fragment: Fragment, private val navGraphId: Int) :
    () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry = NavHostFragment.findNavController(fragment).getBackStackEntry(
        navGraphId
    )
}
