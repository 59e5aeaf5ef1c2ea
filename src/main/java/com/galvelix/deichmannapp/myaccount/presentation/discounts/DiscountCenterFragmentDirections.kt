/*
 * Exposes this screen's PLP navigation action by delegating to DiscountCenterDirections; the
 * private constructor leaves only the companion function as an entry point.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts

import androidx.navigation.NavDirections
import com.galvelix.deichmannapp.DiscountCenterDirections

class DiscountCenterFragmentDirections private constructor() {

    companion object {
        fun actionDiscountCenterPlp(): NavDirections {
            return DiscountCenterDirections.actionDiscountCenterPlp()
        }
    }
}
