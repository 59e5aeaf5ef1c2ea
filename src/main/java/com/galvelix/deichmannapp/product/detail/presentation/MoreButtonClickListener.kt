/*
 * Click handler for a list's "show all" button: each click passes the list type given at
 * construction to handleProductListMoreClick on the fragment's view model.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.view.View
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListType

internal class MoreButtonClickListener(private val fragment: ProductDetailFragment, private val productListWithTitle: ProductListType) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.productListsViewModel.handleProductListMoreClick(productListWithTitle)
    }
}
