package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

/**
 * A single ProductList (campaign or product list) load results. Encapsulates the products and slots of a single product list,
 * which can be added to a dynamic page.
 *
 * @property [productListElementId] Unique id of the product list, equivalent to campaignId/dynamicElementId
 * @property [productListUiState] The current state of the product list
 * @property [products] List of product and product slots linked to this product list if there were any
 */
data class ProductListLoadResult(
    val productListElementId: ProductListElementId,
    val productListUiState: DynamicElementProductListListUiState,
    val products: List<ProductAndRecoSlotId>?,
)
