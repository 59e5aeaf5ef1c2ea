/*
 * Exposes the ViewModelStore of a lazily resolved back stack entry, so ViewModels stored there
 * live as long as that entry.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

internal class NavGraphViewModelStoreProvider(
    private val backStackEntryLazy: Lazy<NavBackStackEntry>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = backStackEntryLazy.value.viewModelStore
}
