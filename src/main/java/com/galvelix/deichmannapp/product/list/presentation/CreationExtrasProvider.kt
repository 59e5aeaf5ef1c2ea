package com.galvelix.deichmannapp.product.list.presentation

import androidx.navigation.NavBackStackEntry as p_2
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val backStackEntryDelegate: Lazy<p_2>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reads from the same lazy entry as the store, so both refer to one entry.
        return backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
