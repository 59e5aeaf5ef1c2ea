/*
 * Function object that returns the fragment it was given, on every call.
 */
package com.galvelix.deichmannapp.cart.presentation

import androidx.fragment.app.Fragment

class ViewModelFragmentSupplier(
  private val fragment: Fragment,
) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
