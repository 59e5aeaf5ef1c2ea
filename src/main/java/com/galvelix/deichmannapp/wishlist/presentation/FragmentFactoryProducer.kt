/*
 * Function object that returns the fragment it was built with on every call.
 */
package com.galvelix.deichmannapp.wishlist.presentation

import androidx.fragment.app.Fragment

class FragmentFactoryProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
