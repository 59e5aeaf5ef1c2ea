/*
 * Describes where size availability for one color variant is requested: online only, the given
 * stores only, or both.
 */
package com.galvelix.deichmannapp.product.availability.domain.model

import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

/**
 * Every case exposes colorVariantCode, so callers can read it without matching on the subtype.
 */
sealed class ProductSizeAvailabilityRequest {
    abstract val colorVariantCode: ProductIdentifier.ColorVariantCode

    data class Online(override val colorVariantCode: ProductIdentifier.ColorVariantCode) : ProductSizeAvailabilityRequest()
    data class Store(override val colorVariantCode: ProductIdentifier.ColorVariantCode, val storeIds: List<String>) : ProductSizeAvailabilityRequest()
    /**
     * Has the same fields as Store, so only the type tells whether online stock is requested too.
     */
    data class OnlineAndStore(override val colorVariantCode: ProductIdentifier.ColorVariantCode, val storeIds: List<String>) :
        ProductSizeAvailabilityRequest()
}
