/*
 * Models the product detail screen as either a loaded product or only its color variant code, and
 * lets both cases be read through one color variant code property.
 */
package com.galvelix.deichmannapp.product.detail.presentation.model

import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

sealed class ProductDetailState {
    /**
     * isPartialData is only carried here, and userVisibleProduct is computed once when the
     * instance is built.
     */
    data class ProductData(
        val product: Product,
        val isPartialData: Boolean,
        val shouldRatingsBeShown: Boolean
    ) : ProductDetailState() {
        // Hides the rating data from the user when ratings must not be shown
        val userVisibleProduct = if (shouldRatingsBeShown) product else product.copy(rating = null)
    }

    data class NoProductData(
        val productColorVariantCode: ProductIdentifier.ColorVariantCode
    ) : ProductDetailState()

    /**
     * The when needs no else branch because the sealed class has exactly these two subclasses, so
     * a new subclass needs a branch here.
     */
    val colorVariantCode: ProductIdentifier.ColorVariantCode
        get() = when (this) {
            is NoProductData -> productColorVariantCode
            is ProductData -> product.colorVariantCode
        }
}
