/*
 * Hands back the Fragment it was constructed with on every invoke.
 */
package com.galvelix.deichmannapp.product.list.presentation

import androidx.fragment.app.Fragment

class ProductListFragmentViewModelsDefault6(val f: Fragment) : () -> Fragment {
    override fun invoke() = f
}
