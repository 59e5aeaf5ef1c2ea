/*
 * Models the stock status of a single SKU, split into an online case and a store case that carry
 * the same two fields, so callers tell the channel apart by subtype.
 */
package com.galvelix.occ.bridge.android.common.model

import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.sdk.models.StockAvailability

/**
 * Sealed, so a when over it needs only the online and store cases to be exhaustive.
 */
sealed class ProductVariantAvailability {
    abstract val variantIdentifier: ProductIdentifier
    abstract val availabilityStatus: StockAvailability

    data class ProductVariantOnlineAvailability(
        override val variantIdentifier: ProductIdentifier.SKU,
        override val availabilityStatus: StockAvailability
    ) : ProductVariantAvailability()

    data class ProductVariantStoreAvailability(
        override val variantIdentifier: ProductIdentifier.SKU,
        override val availabilityStatus: StockAvailability
    ) : ProductVariantAvailability()
}
