/*
 * Shows the Paging load state as an extra list item, passing each state to a
 * ProductLoadViewHolder.
 */
package com.galvelix.deichmannapp.product.list.presentation.adapter

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.galvelix.deichmannapp.product.list.presentation.viewholder.ProductLoadViewHolder

/**
 * The retry action is handed to every holder when it is created, not on each bind.
 */
class ProductListLoadAdapter(private val retryAction : () -> Unit) : LoadStateAdapter<ProductLoadViewHolder>() {
    override fun onBindViewHolder(holder: ProductLoadViewHolder, loadState: LoadState) {
        return holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        ProductLoadViewHolder(parent, retryAction)
}
