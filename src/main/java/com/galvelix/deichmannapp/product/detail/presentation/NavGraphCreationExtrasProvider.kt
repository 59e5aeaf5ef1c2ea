/*
 * Returns the default ViewModel creation extras of a back stack entry, which is resolved through
 * the lazy no earlier than the first call.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

internal class NavGraphCreationExtrasProvider(
    private val backStackEntryLazy: Lazy<NavBackStackEntry>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = backStackEntryLazy.value.defaultViewModelCreationExtras
}
