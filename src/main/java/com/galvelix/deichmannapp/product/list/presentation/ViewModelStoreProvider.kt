/*
 * Returns the view-model store of a navigation back-stack entry, resolving the Lazy entry on first
 * call, so view models live as long as that entry.
 */
package com.galvelix.deichmannapp.product.list.presentation

import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val backStackEntryDelegate: Lazy<NavBackStackEntry>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return backStackEntryDelegate.value.viewModelStore
    }
}
