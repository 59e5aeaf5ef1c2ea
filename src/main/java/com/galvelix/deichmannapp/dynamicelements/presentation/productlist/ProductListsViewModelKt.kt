/*
 * Holds top-level helpers for the product list view model. They build a placeholder loading
 * result, pick which list elements to hide once they have loaded empty, and check whether the
 * last-viewed products list is out of date. A list is hidden only when its type is product list,
 * recos or category list and its state is Empty or a Success with no items.
 */
@file:JvmName("ProductListsViewModelKt")

package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import arrow.core.NonEmptyList
import arrow.core.toNonEmptyListOrNull
import com.galvelix.deichmannapp.core.utils.isLastViewedProductsProductList

/**
 * The loading result has one placeholder per displayed slot and no products. For example, 3 gives
 * Loading items at positions 0, 1 and 2, and 0 gives an empty list; a negative count makes List
 * throw.
 */
internal fun createListLoadResult(
    elementId: ProductListElementId,
    numberOfDisplayedItems: Int,
): ProductListLoadResult {
    val loadingState = DynamicElementProductListListUiState.Loading(
        loadingProductItems = List(numberOfDisplayedItems) { index ->
            DynamicElementProductListListItem.Loading(position = index)
        },
    )
    return ProductListLoadResult(
        productListElementId = elementId,
        productListUiState = loadingState,
        products = null,
    )
}

/**
 * Collects the ids of product list elements whose loaded result is empty, so they can be hidden;
 * null when there are none.
 */
fun extractProductListElementsToHide(
    productListsStatesMap: Map<ProductListElementId, DynamicElementProductListUiState>,
): NonEmptyList<String>? {
    val productListElementIdsToHide = productListsStatesMap.mapNotNull { (productListElementId, state) ->
        val elementId = productListElementId.id
        elementId.takeIf { state.isEmptyProductList() || state.isEmptyProductRecos() || state.isEmptyProductCategoryList() }
    }
    return productListElementIdsToHide.toNonEmptyListOrNull()
}

private fun DynamicElementProductListUiState.isEmptyProductCategoryList(): Boolean =
    this.productListType is ProductListType.ProductCategoryList && this.productListListUiState.isLoadedEmptyProductList()

private fun DynamicElementProductListUiState.isEmptyProductList(): Boolean =
    this.productListType is ProductListType.ProductList && this.productListListUiState.isLoadedEmptyProductList()

private fun DynamicElementProductListUiState.isEmptyProductRecos(): Boolean =
    this.productListType is ProductListType.ProductRecos && this.productListListUiState.isLoadedEmptyProductList()

/**
 * Error, Loading and None never count as empty, so failed or pending lists are not hidden by this
 * check.
 */
private fun DynamicElementProductListListUiState.isLoadedEmptyProductList(): Boolean =
    when (this) {
        is DynamicElementProductListListUiState.Empty -> true
        is DynamicElementProductListListUiState.Error -> false
        is DynamicElementProductListListUiState.Loading -> false
        is DynamicElementProductListListUiState.Success -> productItems.isEmpty()
        is DynamicElementProductListListUiState.None -> false
    }

/**
 * Returns true only for a last-viewed products list whose element already has a state, and only
 * when that state is not a Success or its loaded product ids differ from the list's product
 * references. Any other list type returns false.
 */
internal fun ProductListType.isLastViewedProductsAndChanged(
    currentProductListStates: Map<ProductListElementId, DynamicElementProductListUiState>,
): Boolean {
    val lastViewedProductList = (this as? ProductListType.ProductList)
        ?.takeIf { it.productList.isLastViewedProductsProductList() } ?: return false

    val currentState = currentProductListStates[lastViewedProductList.elementId] ?: return false
    // Any state other than Success, such as loading, error, empty or none, counts as changed.
    val loadedProductListIds = when (val listUiState = currentState.productListListUiState) {
        is DynamicElementProductListListUiState.Success -> listUiState.productItems.map { it.product.id }
        else -> return true
    }
    return loadedProductListIds != lastViewedProductList.productList.productReferences
}
