/*
 * Shows a product recommendation campaign element by handing it to the product list item view, the
 * same view type used for product lists.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation

import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListListItemView

class ProductRecommendationsViewHolder(productListView: DynamicElementProductListListItemView) :
    RecyclerView.ViewHolder(productListView) {

    /**
     * The cast matches the view passed to the constructor, so it cannot fail.
     */
    private val productListView = itemView as DynamicElementProductListListItemView

    fun bind(productRecoCampaign: DynamicContentFeedElement.RecoCampaign) {
        productListView.setProductRecoElement(productRecoCampaign)
    }
}
