package com.galvelix.deichmannapp.product.list.presentation

import androidx.navigation.fragment.NavHostFragment as u4_2
import androidx.navigation.NavBackStackEntry as p_2
import androidx.fragment.app.Fragment

class NavGraphEntryProvider(private val fragment: Fragment, private val navGraphId: Int) :
    () -> p_2 {
    /**
     * Evaluated on every invoke. Wrapping it in Lazy resolves the entry once.
     */
    override fun invoke(): p_2 = u4_2.a(fragment).b.e(
        navGraphId
    )
}
