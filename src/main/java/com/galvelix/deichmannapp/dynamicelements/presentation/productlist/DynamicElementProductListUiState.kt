/*
 * Combines a product list's type, its item-area state and a nullable list of products.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

data class DynamicElementProductListUiState(
    val productListType: ProductListType,
    val productListListUiState: DynamicElementProductListListUiState,
    val products: List<ProductAndRecoSlotId>?
)
