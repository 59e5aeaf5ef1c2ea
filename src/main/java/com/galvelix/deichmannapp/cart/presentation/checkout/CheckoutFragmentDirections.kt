/*
 * Exposes the checkout screen's route to the categories destination by delegating to the global
 * action in CheckoutNavigationDirections; the private constructor blocks instances.
 */
package com.galvelix.deichmannapp.cart.presentation.checkout

import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.CheckoutNavigationDirections

class CheckoutFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalCategories(): NavDirections =
        CheckoutNavigationDirections.actionGlobalCategories()
  }
}
