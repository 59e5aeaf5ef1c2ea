/*
 * Supplies StoreStockModel items to store tiles through a ListAdapter, which diffs each submitted
 * list and rebinds only rows that changed; each row is a StoreItemViewHolder wired to both click
 * callbacks.
 */
package com.galvelix.deichmannapp.store.presentation

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galvelix.deichmannapp.store.domain.model.StoreUiModel
import com.galvelix.deichmannapp.store.presentation.model.StoreStockModel

class StoreItemsAdapter(
    private val onFavoriteClickListener: (StoreUiModel) -> Unit,
    private val onStoreClickedListener: (StoreUiModel) -> Unit
) : ListAdapter<StoreStockModel, StoreItemViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreItemViewHolder =
        StoreItemViewHolder(parent, onFavoriteClickListener, onStoreClickedListener)

    override fun onBindViewHolder(holder: StoreItemViewHolder, position: Int) {
        val currentStoreStockModel = getItem(position)
        holder.bind(currentStoreStockModel)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<StoreStockModel>() {
            // Rows are matched by storeId, so a store keeps its row when its favorite or stock
            // state changes.
            override fun areItemsTheSame(oldItem: StoreStockModel, newItem: StoreStockModel): Boolean =
                oldItem.store.storeId == newItem.store.storeId

            // Whole-model equality decides whether a matched row is rebound, so any change in
            // store data or loading state refreshes it.
            override fun areContentsTheSame(
                oldItem: StoreStockModel,
                newItem: StoreStockModel
            ): Boolean = oldItem == newItem
        }
    }
}
