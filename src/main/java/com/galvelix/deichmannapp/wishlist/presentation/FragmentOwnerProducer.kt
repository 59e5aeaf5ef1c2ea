/*
 * Function object holding a fixed fragment, usable wherever a lambda that produces a fragment is
 * expected.
 */
package com.galvelix.deichmannapp.wishlist.presentation

import androidx.fragment.app.Fragment

/**
 * Returns the given [Fragment].
 */
class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
