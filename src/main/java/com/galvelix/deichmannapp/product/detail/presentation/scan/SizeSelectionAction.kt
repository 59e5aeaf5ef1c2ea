/*
 * Result of tapping a size: either a chosen size variant with its shown name, or clearing the
 * choice.
 */
package com.galvelix.deichmannapp.product.detail.presentation.scan

import com.galvelix.occ.bridge.android.commerce.model.Product

sealed class SizeSelectionAction {
    data class SizeSelected(val sizeVariant: Product, val sizeDisplayName: String) : SizeSelectionAction()
    object SizeDeselected : SizeSelectionAction()
}
