/*
 * Gives two spans to banner, ranking hint, filter tag and colored paragraph rows and one span to
 * every other row, so those rows take more grid width than a single product.
 */
package com.galvelix.deichmannapp.product.list.presentation

import androidx.recyclerview.widget.GridLayoutManager

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.product.list.presentation.adapter.ProductListAdapter

class ProductSpanSizeLookup(
    private val adapter: ProductListAdapter,
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        when {
            // With itemCount 10, position 10 matches this first test and gets 2 without
            // getItemViewType being called.
            position == adapter.itemCount ||
                adapter.getItemViewType(position) == R.layout.product_list_banner_view ||
                adapter.getItemViewType(position) == R.layout.product_list_ranking_hint_view ||
                adapter.getItemViewType(position) == R.layout.product_list_filter_tags_view ||
                adapter.getItemViewType(position) == R.layout.colored_paragraph_view -> {
                2
            }

            else -> 1
        }
}
