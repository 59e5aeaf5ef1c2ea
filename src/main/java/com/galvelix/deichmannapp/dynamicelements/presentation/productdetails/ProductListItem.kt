/*
 * Models one product list entry as either a loading placeholder or a loaded product, both exposing
 * their list position.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productdetails

import com.galvelix.occ.bridge.android.commerce.model.Product

sealed class ProductListItem {
    abstract val position: Int

    data class Loading(
        override val position: Int
    ) : ProductListItem()

    data class Success(
        val product: Product,
        val recoSlotId: String?,
        override val position: Int
    ) : ProductListItem()
}
