/*
 * Renders a paging load-state row from the product tile shimmer layout. Its loading container is
 * visible only while loading, and its error container, which holds the retry button, is visible
 * only on error. The retry listener is attached once when the holder is created, so bind only
 * toggles visibility.
 */
package com.galvelix.deichmannapp.product.list.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.hide
import com.galvelix.deichmannapp.core.utils.show
import com.galvelix.deichmannapp.databinding.ProductTileShimmerViewBinding

class ProductLoadViewHolder(parent: ViewGroup, retryAction: () -> Unit) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.product_tile_shimmer_view, parent, false)
    ) {

    private val viewBinding = ProductTileShimmerViewBinding.bind(itemView).apply {
        errorRetryButton.setOnClickListener { retryAction() }
    }

    fun bind(loadState: LoadState) {
        viewBinding.loadingContainer.run {
            // For NotLoading, both the loading and error containers end up hidden.
            if (loadState is LoadState.Loading) show() else hide()
        }
        viewBinding.errorContainer.isVisible = loadState is LoadState.Error
    }
}
