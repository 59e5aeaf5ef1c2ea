/*
 * Click listener that ignores the clicked view and reports the list type given at construction to
 * the fragment's product lists view model.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.view.View
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListType

internal class ProductListMoreClickListener13(
    private val fragment: ProductDetailFragment,
    private val type: ProductListType,
) : View.OnClickListener {
  override fun onClick(view: View?) = fragment.productListsViewModel.handleProductListMoreClick(type)
}
