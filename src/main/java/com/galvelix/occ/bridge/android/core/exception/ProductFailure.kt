/*
 * Product failures form a sealed hierarchy under Failure.FeatureFailure, so a when over
 * ProductFailure must cover each case, and each case carries the identifier or barcode that
 * failed.
 */
package com.galvelix.occ.bridge.android.core.exception

import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

sealed class ProductFailure : Failure.FeatureFailure() {
    data class ProductNotFound(val productIdentifier: ProductIdentifier) : ProductFailure()

    data class ProductVariantNotFound(val productIdentifier: ProductIdentifier) : ProductFailure()

    data class ProductSizeNotFound(val productIdentifier: ProductIdentifier) : ProductFailure()

    data class BarcodeNotResolved(val barcode: String) : ProductFailure()

    /**
     * This is the only case that overrides throwable, and the cause defaults to null.
     */
    data class ProductsNotFound(val productIdentifiers: List<ProductIdentifier>, override val throwable: Throwable? = null) : ProductFailure()

    data class ProductIsCorrupted(val productIdentifier: ProductIdentifier) : ProductFailure()
}
