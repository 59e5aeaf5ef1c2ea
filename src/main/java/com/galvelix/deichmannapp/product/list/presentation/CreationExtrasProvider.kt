/*
 * Supplies the view-model creation extras of a navigation back-stack entry, reading the Lazy entry
 * only when first invoked.
 */
package com.galvelix.deichmannapp.product.list.presentation

import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val backStackEntryDelegate: Lazy<NavBackStackEntry>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
