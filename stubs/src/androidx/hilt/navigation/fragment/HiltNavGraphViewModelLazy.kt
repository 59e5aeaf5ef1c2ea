// Stand-in for androidx.hilt:hilt-navigation-fragment (not served here): hiltNavGraphViewModels only,
// built on Hilt's view model factory and navigation-fragment.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/** A view model scoped to the navigation graph [navGraphId], created through Hilt. */
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val backStackEntry by lazy { NavHostFragment.findNavController(this).getBackStackEntry(navGraphId) }
    return ViewModelLazy(
        VM::class,
        { backStackEntry.viewModelStore },
        { HiltViewModelFactory.createInternal(requireActivity(), backStackEntry, backStackEntry.arguments, backStackEntry.defaultViewModelProviderFactory) },
        { backStackEntry.defaultViewModelCreationExtras },
    )
}
