/*
 * Exposes one argument-free navigation action as ActionOnlyNavDirections, reachable only through
 * the companion function.
 */
package com.galvelix.deichmannapp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class DiscountCenterDirections private constructor() {
    companion object {
        fun actionDiscountCenterPlp(): NavDirections = ActionOnlyNavDirections(R.id.action_discount_center_plp)
    }
}
