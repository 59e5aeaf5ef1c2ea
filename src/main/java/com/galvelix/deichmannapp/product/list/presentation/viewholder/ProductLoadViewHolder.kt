/*
 * Mirrors a Paging LoadState in one row: bind shows the shimmer container only while Loading and
 * the error container only on Error, so NotLoading hides both. The retry button is wired once in
 * init, so every bind keeps the same retryAction.
 */
package com.galvelix.deichmannapp.product.list.presentation.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.LoadState.Error
import androidx.paging.LoadState
import androidx.paging.LoadState.Loading
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.hide
import com.galvelix.deichmannapp.core.utils.show
import com.galvelix.deichmannapp.databinding.ProductTileShimmerViewBinding

class ProductLoadViewHolder(
    parent: ViewGroup,
    retryAction: () -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.product_tile_shimmer_view, parent, false)
) {
    private val viewBinding = ProductTileShimmerViewBinding.bind(itemView)
    fun bind(loadState: LoadState) = with(viewBinding) {
        loadingContainer.run { if (loadState is Loading) show() else hide() }
        errorContainer.isVisible = loadState is Error
    }

    init {
        with(viewBinding) {
            errorRetryButton.setOnClickListener { retryAction() }
        }
    }
}
