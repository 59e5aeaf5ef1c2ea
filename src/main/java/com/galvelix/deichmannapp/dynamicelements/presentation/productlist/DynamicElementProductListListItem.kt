/*
 * Models each entry of a dynamic product list as either a loading placeholder or a loaded product
 * with its display flags, both keeping a list position.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import com.galvelix.occ.bridge.android.commerce.model.Product

sealed class DynamicElementProductListListItem {
    abstract val position: Int

    data class Loading(
        override val position: Int,
    ) : DynamicElementProductListListItem()

    /**
     * Only the rating flag defaults to true, so the loyalty and lowest price flags must always be
     * passed.
     */
    data class Success(
        val product: Product,
        val recoSlotId: String?,
        override val position: Int,
        val shouldShowProductRating: Boolean = true,
        val isLoyaltyPriceEnabled: Boolean,
        val isLowestPriceEnabled: Boolean,
    ) : DynamicElementProductListListItem()
}
