/*
 * Turns a flow of wishlist product id lists into ProductListLoadResult emissions. It collects the
 * flow with an ObserveProductsWishlistStateCollector, which is given the downstream collector, the
 * list state provider, the list type, crash tracking and both price flags.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.sdk.models.ProductId

suspend fun observeProductsWishlistStateTransform(collector: FlowCollector<ProductListLoadResult>, flow: Flow<List<ProductId>>, productListStateProvider: () -> DynamicElementProductListUiState, productListType: ProductListType, crashTracking: CrashTracking, isLoyaltyPriceEnabled: Boolean, isLowestPriceEnabled: Boolean) {
    // This suspends until the upstream flow completes or is cancelled, and each id list reaches
    // the collector in emission order.
    flow.collect(ObserveProductsWishlistStateCollector(collector, productListStateProvider, productListType, crashTracking, isLoyaltyPriceEnabled, isLowestPriceEnabled))
}
