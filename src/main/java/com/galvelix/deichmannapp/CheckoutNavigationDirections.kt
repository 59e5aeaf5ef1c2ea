/*
 * Builds the global categories action as an ActionOnlyNavDirections that carries only the action
 * ID and no arguments.
 */
package com.galvelix.deichmannapp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class CheckoutNavigationDirections private constructor() {
  companion object {
    fun actionGlobalCategories(): NavDirections = ActionOnlyNavDirections(R.id.action_global_categories)
  }
}
