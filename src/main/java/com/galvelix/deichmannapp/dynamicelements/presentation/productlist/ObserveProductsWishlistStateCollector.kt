/*
 * Re-emits the current product list with wishlist flags each time a list of wishlisted product IDs
 * arrives. On every emission it reads the latest state through the provider, which must already be
 * Success with non-null products; otherwise it logs and tracks the mismatch and emits nothing. On
 * success it rebuilds each item with its flag, caps the visible items at the display limit for the
 * list type, and forwards the capped UI state plus the full product-and-slot list to the wrapped
 * collector.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.sdk.models.ProductId
import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] that listens on emitted [ProductId] lists (which list of products are in the wishlist)
 * and updates the product list items accordingly with the wishlist state.
 */
internal class ObserveProductsWishlistStateCollector<T>(
    private val collector: FlowCollector<ProductListLoadResult>,
    private val productListStateProvider: () -> DynamicElementProductListUiState,
    private val productListType: ProductListType,
    private val crashTracking: CrashTracking,
    private val isLoyaltyPriceEnabled: Boolean,
    private val isLowestPriceEnabled: Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast lets the rest of the method use value as a List<ProductId>.
        value as List<ProductId>
        // The state is read fresh on each emission rather than captured once, so every wishlist
        // update applies to the newest list.
        val productListState = productListStateProvider()
        val products = productListState.products
        if (productListState.productListListUiState !is DynamicElementProductListListUiState.Success
            || products == null
        ) {
            // Both flags are passed so the log shows which precondition failed.
            ProductListsViewModel.logAndTrackIllegalWishlistObserveState(
                isProductListStateNotSuccess = productListState.productListListUiState !is DynamicElementProductListListUiState.Success,
                isProductListNull = products == null,
                state = productListState,
                productListType = productListType,
                crashTracking = crashTracking
            )
            return
        }

        // Matching compares each ProductId value with the product's id string, and position is the
        // index in the full list; wishlist [A, C] over products A, B, C gives flags true, false,
        // true.
        val updatedProductListItems = products.mapIndexed { index, (product, recoSlotId) ->
            val productInWishlist = value.any { productId -> productId.value == product.id.id }
            DynamicElementProductListListItem.Success(
                product = product.copy(
                    isOnWishlist = productInWishlist
                ),
                recoSlotId = recoSlotId,
                position = index,
                isLoyaltyPriceEnabled = isLoyaltyPriceEnabled,
                isLowestPriceEnabled = isLowestPriceEnabled
            )
        }
        // Only the ProductRecos limit depends on the loaded products; the other types compute it
        // from the type alone.
        val maxItems = when (productListType) {
            is ProductListType.ProductList -> with(ProductListsViewModel) { productListType.numberOfDisplayedProductItems() }
            is ProductListType.ProductRecos -> with(ProductListsViewModel) { productListType.numberOfDisplayedProductItems(products) }
            is ProductListType.ProductRecommendationsCampaign -> with(ProductListsViewModel) { productListType.numberOfDisplayedProductItems() }
            is ProductListType.ProductCategoryList -> with(ProductListsViewModel) { productListType.numberOfDisplayedProductItems() }
        }
        // The cap applies to the UI items only; with 10 products and a limit of 6, six are shown
        // while all 10 stay in products.
        val updatedProductListListUiState = DynamicElementProductListListUiState.Success(
            productItems = updatedProductListItems.take(maxItems)
        )
        // Keep products and reco slot IDs synchronized (e.g after wishlist updates)
        val productsAndRecoSlotIds = updatedProductListItems.map { updateProduct ->
            ProductAndRecoSlotId(
                product = updateProduct.product,
                recoSlotId = updateProduct.recoSlotId
            )
        }
        // Emit updated product list for UI
        collector.emit(
            value = ProductListLoadResult(
                productListElementId = productListType.elementId,
                productListUiState = updatedProductListListUiState,
                products = productsAndRecoSlotIds
            )
        )
    }
}
