/*
 * Shows the paging load state as an extra list row: each row's ProductLoadViewHolder is created
 * with retryAction, and binding forwards the current LoadState to it.
 */
package com.galvelix.deichmannapp.product.list.presentation

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

class ProductListLoadAdapter(
    private val retryAction: () -> Unit
) : LoadStateAdapter<ProductLoadViewHolder>() {

    override fun onBindViewHolder(holder: ProductLoadViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ProductLoadViewHolder =
        ProductLoadViewHolder(
            parent = parent,
            retryAction = retryAction
        )
}
