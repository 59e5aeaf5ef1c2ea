/*
 * Presents a list of wishlist product ids as a cold flow of ProductListLoadResult for a plain
 * product list. Each call to collect subscribes to the upstream flow with a new
 * ProductListWishlistUpdatesCollector that holds the same products, list type and price flags.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import arrow.core.NonEmptyList

import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.sdk.models.ProductId

class ProductListWishlistUpdatesFlow(private val upstream: Flow<List<ProductId>>, private val products: NonEmptyList<Product>, private val productListType: ProductListType.ProductList, private val isLoyaltyPriceEnabled: Boolean, private val isLowestPriceEnabled: Boolean) : Flow<ProductListLoadResult> {
    override suspend fun collect(collector: FlowCollector<ProductListLoadResult>) {
        // Each downstream collector gets its own upstream collection, and updates stop when that
        // collection ends.
        upstream.collect(ProductListWishlistUpdatesCollector(collector, products, productListType, isLoyaltyPriceEnabled, isLowestPriceEnabled))
    }
}
