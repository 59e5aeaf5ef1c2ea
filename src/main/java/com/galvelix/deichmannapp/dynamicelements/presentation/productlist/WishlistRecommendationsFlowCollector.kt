/*
 * Rebuilds the recommendation list's loaded state each time a new set of wishlist product ids
 * arrives. Each product is flagged as on the wishlist when its id is in the set and is paired with
 * the slot id of its matching reference. A leading slice of these pairs then becomes positioned
 * success items that carry the price flags.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.sdk.models.ProductId
import kotlinx.coroutines.flow.FlowCollector

internal class WishlistRecommendationsFlowCollector(
    private val collector: FlowCollector<ProductListLoadResult>,
    private val products: List<Product>,
    private val productRecos: ProductListType.ProductRecos,
    private val productReferences: List<ProductReference>,
    private val isLoyaltyPriceEnabled: Boolean,
    private val isLowestPriceEnabled: Boolean,
) : FlowCollector<List<ProductId>> {
    override suspend fun emit(value: List<ProductId>) {
        val productAndSlotIds = products.map { product ->
            val isProductWishList = value.any { it.value == product.id.id }
            val updatedProduct = product.copy(isOnWishlist = isProductWishList)
            // Uses the first matching reference; when none matches, the slot id stays null.
            val productRef = productReferences.find { updatedProduct.matchesId(it.productId) }
            ProductAndRecoSlotId(
                product = updatedProduct,
                recoSlotId = productRef?.weldeVexRecommendationSlotId,
            )
        }

        // take keeps the first n pairs, or all of them when n is larger than the list.
        val displayedProductsAndSlots = productAndSlotIds.take(
            with(ProductListsViewModel) { productRecos.numberOfDisplayedProductItems(productAndSlotIds) },
        )
        val productsUiState = DynamicElementProductListListUiState.Success(
            productItems = displayedProductsAndSlots.mapIndexed { index, product ->
                DynamicElementProductListListItem.Success(
                    product = product.product,
                    recoSlotId = product.recoSlotId,
                    position = index,
                    isLoyaltyPriceEnabled = isLoyaltyPriceEnabled,
                    isLowestPriceEnabled = isLowestPriceEnabled,
                )
            },
        )
        // products carries the full list of pairs, not just the displayed slice, while the UI
        // state holds only the slice.
        collector.emit(
            ProductListLoadResult(
                productListElementId = productRecos.elementId,
                productListUiState = productsUiState,
                products = productAndSlotIds,
            ),
        )
    }
}
