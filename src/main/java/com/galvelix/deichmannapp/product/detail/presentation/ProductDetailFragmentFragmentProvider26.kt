/*
 * Exposes the held fragment through a function that returns it on every call.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import androidx.fragment.app.Fragment

class ProductDetailFragmentFragmentProvider26(
    private val fragment: Fragment,
) : Function0<Fragment> {
  override operator fun invoke(): Fragment = fragment
}
