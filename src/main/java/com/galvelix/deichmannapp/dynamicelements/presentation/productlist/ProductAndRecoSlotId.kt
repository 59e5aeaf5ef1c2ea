/*
 * Pairs a product with an optional recommendation slot id, which defaults to null.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import com.galvelix.occ.bridge.android.commerce.model.Product

data class ProductAndRecoSlotId(
    val product: Product,
    val recoSlotId: String? = null,
)
