/*
 * Models add-to-cart progress as either idle or busy for one specific product.
 */
package com.galvelix.deichmannapp.cart.presentation.model

import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

sealed class AddToCartLoadingState {

    /**
     * Names the single color variant and SKU whose add is in progress.
     */
    data class Loading(
        val productColorVariantCode: ProductIdentifier.ColorVariantCode,
        val sku: ProductIdentifier.SKU,
    ) : AddToCartLoadingState()

    object NotLoading : AddToCartLoadingState()
}
