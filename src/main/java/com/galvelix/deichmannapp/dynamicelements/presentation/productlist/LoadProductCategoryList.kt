/*
 * Loads a product list that is backed by a category and streams its load states into the
 * collector. It first emits a loading placeholder, then fetches the category's products,
 * optionally drops sold-out ones and caps the count. It then rebuilds the element as a plain
 * product list holding the resulting ids. The wishlist-aware flow from ProductListsViewModel is
 * forwarded next. A missing category reference, a failed fetch or no remaining products all end in
 * an Empty state.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import arrow.core.toNonEmptyListOrNull
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import arrow.core.Either.Right
import arrow.core.Either.Left
import com.galvelix.deichmannapp.dynamicelements.domain.interactors.GetProductsForCategory
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.wishlist.domain.GetTempWishlistUpdates
import com.galvelix.sdk.models.CategoryId

suspend fun loadProductCategoryList(
    collector: FlowCollector<ProductListLoadResult>,
    productListType: ProductListType.ProductCategoryList,
    getProductsForCategory: GetProductsForCategory,
    getWishlistUpdates: GetTempWishlistUpdates,
    isLoyaltyPriceEnabled: Boolean,
    isLowestPriceEnabled: Boolean
) {
    // The placeholder is emitted before any fetch, so the element already has a state while
    // products load.
    collector.emit(
        value = createListLoadResult(
            elementId = productListType.elementId,
            numberOfDisplayedItems = with(ProductListsViewModel) { productListType.numberOfDisplayedProductItems() }
        )
    )
    val categoryId = productListType.productList.categoryReference
    // Without a category reference there is nothing to query, so a single Empty result is emitted
    // and the function returns.
    if (categoryId == null) {
        val result = ProductListLoadResult(
            productListElementId = productListType.elementId,
            productListUiState = DynamicElementProductListListUiState.Empty,
            products = null
        )
        collector.emit(result)
        return
    }
    val productsWrapped = getProductsForCategory.run(CategoryId(categoryId))
    // A null inStockOnly is treated as true, so sold-out products are hidden unless the element
    // explicitly sets false.
    val inStockOnly = productListType.productList.inStockOnly ?: true
    val all = when (productsWrapped) {
        is Left -> null
        is Right -> {
            val products = productsWrapped.value.let { if (inStockOnly) it.filter { p -> !p.isSoldOut() } else it }
            // The limit applies after filtering; for example, 10 in-stock products with
            // numberOfProducts 4 keep the first 4. Without a limit, the whole filtered list is
            // used, and an empty list becomes null.
            productListType.productList.numberOfProducts?.let { max -> products.take(max.toInt()).toNonEmptyListOrNull() }
                ?: run {
                    products.toNonEmptyListOrNull()
                }
        }
    }
    val productListIds = all?.let {
        // Rebuilds the ids in list order, head first and then the tail, as plain id strings; stays
        // empty when no products are left.
        val pair = (it.head.id.id) to (it.tail.map { it.id.id })
        pair.let { listOf(it.first) + it.second }
    } ?: emptyList()
    // Copies the category element's fields into a ProductList that carries the concrete product
    // ids, so the same wishlist flow used for explicit product lists can take it.
    val productList = ProductListType.ProductList(
        DynamicContentFeedElement.ProductList(
            productListType.productList.id,
            productListType.title,
            productListType.subtitle,
            productListIds,
            productListType.productList.categoryReference,
            productListType.productList.numberOfProducts,
            productListType.productList.inStockOnly,
            productListType.productList.visibility
        )
    )

    val extendedFlow = all?.let {
        ProductListsViewModel.productsWithWishlistUpdatesFlowForProductList(
            getWishlistUpdates,
            it,
            productList,
            isLoyaltyPriceEnabled,
            isLowestPriceEnabled
        )
    }
        ?: flowOf(
            ProductListLoadResult(
                productListElementId = productListType.elementId,
                productListUiState = DynamicElementProductListListUiState.Empty,
                products = null
            )
        )
    // Every result of the chosen flow is forwarded to the collector after the placeholder.
    collector.emitAll(extendedFlow)
}
