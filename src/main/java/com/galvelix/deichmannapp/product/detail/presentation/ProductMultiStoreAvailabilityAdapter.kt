/*
 * Shows, in a RecyclerView, the stores that stock a product, diffing each submitted list by store
 * id. One favorite-click callback is stored on the adapter and passed to each holder when it
 * binds, so it should be set before lists are submitted; if set later, it reaches only holders
 * bound after that. When an old and a new item differ only in favorite state, the diff produces a
 * payload, and the partial bind updates just the favorite control instead of rebinding the whole
 * row.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galvelix.deichmannapp.store.domain.model.StoreUiModel
import com.galvelix.deichmannapp.store.presentation.model.StoreStockModel

class ProductMultiStoreAvailabilityAdapter :
    ListAdapter<StoreStockModel, StoreItemViewHolder>(DIFF_CALLBACK) {

  private var onFavoriteClickListener: ((StoreUiModel) -> Unit)? = null

  fun setOnFavoriteClickListener(onFavoriteClickListener: (StoreUiModel) -> Unit) {
    this.onFavoriteClickListener = onFavoriteClickListener
  }

  override fun onBindViewHolder(holder: StoreItemViewHolder, position: Int) {
    holder.bind(getItem(position), onFavoriteClickListener)
  }

  override fun onBindViewHolder(
      holder: StoreItemViewHolder,
      position: Int,
      payloads: MutableList<Any>
  ) {
    // An empty payload list means a full rebind, for example for a new row or for a change other
    // than the favorite state.
    if (payloads.isEmpty()) {
      holder.bind(getItem(position), onFavoriteClickListener)
    } else {
      // The payload value itself is not read; the holder is given the item's current store
      // instead.
      holder.setFavorite(getItem(position).store, onFavoriteClickListener)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreItemViewHolder {
    return StoreItemViewHolder(parent)
  }

  companion object {
    private val DIFF_CALLBACK =
        object : DiffUtil.ItemCallback<StoreStockModel>() {
          override fun areItemsTheSame(oldItem: StoreStockModel, newItem: StoreStockModel): Boolean {
            // Rows are matched by storeId, so when a store's stock changes its row is updated in
            // place rather than removed and added again.
            return oldItem.store.storeId == newItem.store.storeId
          }

          override fun areContentsTheSame(oldItem: StoreStockModel, newItem: StoreStockModel): Boolean {
            return oldItem == newItem
          }

          override fun getChangePayload(oldItem: StoreStockModel, newItem: StoreStockModel): Any? {
            // Copying the old item with the new favorite state and comparing it to newItem
            // confirms that favorite is the only change. For example, a toggled favorite together
            // with a changed stock value gives null and a full rebind.
            return if (oldItem.store.isFavorite != newItem.store.isFavorite &&
                oldItem.copy(store = oldItem.store.copy(favoriteStateUiModel = newItem.store.favoriteStateUiModel)) ==
                    newItem) {
              newItem.store.isFavorite
            } else {
              null
            }
          }
        }
  }
}
