/*
 * Cold flow that turns each emission of wishlist product ids into a recommendation list load
 * result. Each call to collect subscribes to the upstream afresh and wraps the caller's collector
 * in a WishlistRecommendationsFlowCollector. That collector holds the fixed products, references
 * and price flags, so every wishlist change rebuilds the whole result from the same product list.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.sdk.models.ProductId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WishlistRecommendationsFlow(
    private val upstream: Flow<List<ProductId>>,
    private val products: List<Product>,
    private val productRecos: ProductListType.ProductRecos,
    private val productReferences: List<ProductReference>,
    private val isLoyaltyPriceEnabled: Boolean,
    private val isLowestPriceEnabled: Boolean,
) : Flow<ProductListLoadResult> {
    override suspend fun collect(collector: FlowCollector<ProductListLoadResult>) {
        upstream.collect(
            WishlistRecommendationsFlowCollector(
                collector = collector,
                products = products,
                productRecos = productRecos,
                productReferences = productReferences,
                isLoyaltyPriceEnabled = isLoyaltyPriceEnabled,
                isLowestPriceEnabled = isLowestPriceEnabled,
            ),
        )
    }
}
