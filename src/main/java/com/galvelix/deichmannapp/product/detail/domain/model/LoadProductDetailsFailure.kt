/*
 * Models a failed product-detail load as a sealed hierarchy. Every subtype carries the underlying
 * Failure and the product's identifier. The three subtypes have identical fields, so callers can
 * only tell them apart by type, using a when over the sealed class.
 */
package com.galvelix.deichmannapp.product.detail.domain.model

import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class LoadProductDetailsFailure : Failure.FeatureFailure() {
    /**
     * This is the wrapped cause. It is declared abstract so any subtype exposes it without a cast.
     */
    abstract val reason: Failure
    abstract val productIdentifier: ProductIdentifier

    data class PartialDataAvailable(
        override val reason: Failure,
        override val productIdentifier: ProductIdentifier
    ) : LoadProductDetailsFailure()

    data class FullDataAvailable(
        override val reason: Failure,
        override val productIdentifier: ProductIdentifier
    ) : LoadProductDetailsFailure()

    data class NoDataAvailable(
        override val reason: Failure,
        override val productIdentifier: ProductIdentifier
    ) : LoadProductDetailsFailure()
}
