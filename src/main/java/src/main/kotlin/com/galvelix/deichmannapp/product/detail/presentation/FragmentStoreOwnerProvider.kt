/*
 * Returns the fragment it was built with each time, as a store owner producer.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.fragment.app.Fragment

internal class FragmentStoreOwnerProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
