package com.galvelix.deichmannapp.core.utils

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

@get:androidx.annotation.MainThread
public val Fragment.navHostContainerFragment: Fragment
    get() {
        // Prefers the parent's chain; if a nested NavHostFragment has no parent,
        // requireParentFragment throws and the lookup restarts from this fragment.
        this.parentFragment?.let {
            try {
                // try get parent fragment of nav host frag
                var navHostContainer = it as Fragment
                // if nav host is nested, loop up until a non nav host fragment is found
                while (navHostContainer is NavHostFragment) {
                    navHostContainer = navHostContainer.requireParentFragment()
                }
                return navHostContainer
            } catch (ipe: IllegalStateException) {
            }
        }
        // fall back to self
        var navHostContainer = this as Fragment
        // if nav host is nested, loop up until a non nav host fragment is found
        while (navHostContainer is NavHostFragment) {
            // Can still throw IllegalStateException when this fragment is a NavHostFragment
            // without a non-NavHost ancestor.
            navHostContainer = navHostContainer.requireParentFragment()
        }
        return navHostContainer
    }
