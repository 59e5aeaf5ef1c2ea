/*
 * Adapts the product click listener interface to the product lists view model, passing each
 * clicked item and its view-and-string pair on unchanged.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.view.View
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListListItem
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductClickListener
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListsViewModel

internal class ProductClickForwarder(
    private val model: ProductListsViewModel,
) : ProductClickListener {

    override fun onProductClick(item: DynamicElementProductListListItem.Success, pair: Pair<View, String>) {
        // Nothing is filtered here, so every click reaches handleProductClick.
        model.handleProductClick(item, pair)
    }
}
