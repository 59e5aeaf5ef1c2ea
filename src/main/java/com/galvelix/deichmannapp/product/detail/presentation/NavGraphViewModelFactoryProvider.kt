/*
 * Builds a Hilt ViewModel factory around the lazily resolved back stack entry's default factory,
 * so ViewModels scoped to that entry are created through Hilt.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.hilt.navigation.HiltViewModelFactory
import kotlin.Lazy

internal class NavGraphViewModelFactoryProvider(
    private val fragment: Fragment,
    private val backStackEntryLazy: Lazy<NavBackStackEntry>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must run after attachment.
        val owner = fragment.requireActivity()
        return HiltViewModelFactory(
            owner,
            backStackEntryLazy.value.defaultViewModelProviderFactory,
        )
    }
}
