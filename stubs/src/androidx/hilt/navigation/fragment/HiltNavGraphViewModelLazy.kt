// Stand-in for androidx.hilt:hilt-navigation-fragment (not served here): hiltNavGraphViewModels only,
// built on the served hilt-navigation HiltViewModelFactory and navigation-fragment.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

/** A view model scoped to the navigation graph [navGraphId], created through Hilt. */
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val backStackEntry by lazy { findNavController().getBackStackEntry(navGraphId) }
    return createViewModelLazy(
        VM::class,
        storeProducer = { backStackEntry.viewModelStore },
        extrasProducer = { backStackEntry.defaultViewModelCreationExtras },
        factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry) },
    )
}
