/*
 * Models the stock section of a product detail screen: a store finder prompt, a list of per-store
 * stock, or nothing.
 */
package com.galvelix.deichmannapp.product.detail.presentation.model

import com.galvelix.deichmannapp.store.presentation.model.StoreStockModel

sealed class ProductStockViewState {
    data object StoreFinder : ProductStockViewState()
    data class Availabilities(val items: List<StoreStockModel>) : ProductStockViewState()
    data object Hidden : ProductStockViewState()
}
