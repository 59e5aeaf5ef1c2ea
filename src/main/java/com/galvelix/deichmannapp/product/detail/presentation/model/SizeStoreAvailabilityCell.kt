/*
 * Holds one size's label, product variant and availability flags, and derives the cell's color
 * attribute from them.
 */
package com.galvelix.deichmannapp.product.detail.presentation.model

import com.galvelix.deichmannapp.R
import com.galvelix.occ.bridge.android.commerce.model.Product

data class SizeStoreAvailabilityCell(
    val label: String?,
    val sizeVariant: Product,
    val isAvailable: Boolean,
    val isClickable: Boolean
) {

    /**
     * Availability is checked first: available gives positive, unavailable but clickable gives
     * negative, and anything else gives neutral.
     */
    val colorAttrRes: Int = when {
        isAvailable -> R.attr.colorPositive
        isClickable -> R.attr.colorNegative
        else -> R.attr.colorNeutral
    }
}
