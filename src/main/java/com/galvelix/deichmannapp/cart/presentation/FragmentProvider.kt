/*
 * Returns, on every call, the one fragment given at construction.
 */
package com.galvelix.deichmannapp.cart.presentation

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
