package com.galvelix.deichmannapp

import K2.ActionOnlyNavDirections
import K2.NavDirections

/**
 * The constructor is private, so only the companion factory is used.
 */
class DiscountCenterDirections private constructor() {
    companion object {
        /**
         * This action carries no arguments.
         */
        fun actionDiscountCenterPlp(): NavDirections = ActionOnlyNavDirections(R.id.action_discount_center_plp)
    }
}
