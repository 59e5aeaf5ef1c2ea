/*
 * Shows a product list element in a RecyclerView row, and on each bind picks which setter of the
 * list item view to call.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation

import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListListItemView

class ProductListViewHolder(productListView: DynamicElementProductListListItemView) :
    RecyclerView.ViewHolder(productListView) {

    private val productListView = itemView as DynamicElementProductListListItemView

    fun bind(productList: DynamicContentFeedElement.ProductList) {
        // A category reference means the list is shown through the category variant. Every other
        // list goes through the plain product list setter.
        if (productList.hasCategoryReference)
            productListView.setProductCategoryListElement(productList)
        else
            productListView.setProductListElement(productList)
    }
}
