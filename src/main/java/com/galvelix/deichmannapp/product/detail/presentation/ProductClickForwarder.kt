/*
 * Adapts the list views' product-click callback to the view model: each clicked item and its
 * shared-element view and string pair go unchanged to handleProductClick.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.view.View
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListListItem
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductClickListener
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListsViewModel

internal class ProductClickForwarder(private val model: ProductListsViewModel) : ProductClickListener {
    override fun onProductClick(item: DynamicElementProductListListItem.Success, sharedElement: Pair<View, String>) {
        model.handleProductClick(item, sharedElement)
    }
}
