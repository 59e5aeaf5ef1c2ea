/*
 * Keeps only discounts displayed on the app and, in each kept copy, only condition slots also
 * displayed on the app.
 */
package com.galvelix.library.scayle.internal.utils

import com.galvelix.library.scayle.models.CouponConditionSlot
import com.galvelix.library.scayle.models.ScayleDiscount

class DiscountFilter {

    /**
     * A case-sensitive substring test, so any entry containing App matches; a null or empty list
     * counts as not displayed.
     */
    private fun hasApp(displayedOn: List<String>?) : Boolean{
        if (displayedOn.isNullOrEmpty()) return false
        return displayedOn.any { it.contains("App") }
    }

    private fun onlyApp(list: List<CouponConditionSlot>) : List<CouponConditionSlot>{
        return list.filter { hasApp(it.displayedOn) }
    }

    fun filterDiscounts(discounts: List<ScayleDiscount>) : List<ScayleDiscount>{
        return discounts
            .filter { discount ->
                hasApp(discount.displayedOn)
            }.map { discount ->
                val test = onlyApp(discount.conditionSlot)
                // Returns a copy, so the input discounts keep their full slot lists.
                discount.copy(conditionSlot = test)
            }
    }
}
