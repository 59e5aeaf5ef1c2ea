package com.galvelix.deichmannapp.product.list.presentation

import androidx.hilt.navigation.HiltViewModelFactory as Q2_2
import androidx.navigation.NavBackStackEntry as p_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val backStackEntryDelegate: Lazy<p_2>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached. The lazy entry is resolved here
        // if not already.
        return Q2_2.a(
            fragment.requireActivity(),
            backStackEntryDelegate.value.y.m
        )
    }
}
