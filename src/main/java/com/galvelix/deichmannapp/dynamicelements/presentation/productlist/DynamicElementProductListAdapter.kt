/*
 * Feeds a RecyclerView with product tiles and shimmer placeholders through a ListAdapter whose
 * DiffUtil callback decides which rows are the same item, which have changed, and when only the
 * wishlist state needs refreshing. getItemViewType maps each item kind to a layout resource id,
 * and onCreateViewHolder turns that id back into the matching view holder, so the two must stay in
 * step. A full bind passes the product, the rating flag and the price flags to
 * ProductTileViewHolder and wires taps to the two listeners. A partial bind, driven by the payload
 * from getChangePayload, only updates the wishlist state.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist.SimpleProductListItemProductLoadingViewHolder
import com.galvelix.deichmannapp.product.list.presentation.viewholder.ProductTileViewHolder

import timber.log.Timber

/**
 * Both listeners receive the whole Success item rather than just the product, so handlers can read
 * its flags and recoSlotId.
 */
class DynamicElementProductListAdapter(
    val productClickListener: ProductClickListener,
    val productWishlistToggleListener: ProductWishlistToggleListener
) : ListAdapter<DynamicElementProductListListItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The cast to ProductTileViewHolder holds because getItemViewType maps Success to
     * product_tile_view, which onCreateViewHolder builds as a ProductTileViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val listItem = getItem(position)) {
            is DynamicElementProductListListItem.Success -> {
                (holder as ProductTileViewHolder).bind(
                    product = listItem.product,
                    shouldShowRating = listItem.shouldShowProductRating,
                    onProductClick = { _, sharedElement -> productClickListener.onProductClick(listItem, sharedElement) },
                    onWishlistClick = { _, isOnWishlist -> productWishlistToggleListener.onWishlistToggle(listItem, isOnWishlist) },
                    isLoyaltyPriceEnabled = listItem.isLoyaltyPriceEnabled,
                    isLowestPriceEnabled = listItem.isLowestPriceEnabled
                )
            }

            is DynamicElementProductListListItem.Loading -> {
                // nothing to bind
            }
        }
    }

    /**
     * RecyclerView passes a non-empty payload list only when getChangePayload returned a value for
     * this row; an empty list means a full rebind, for example for a new row or for any change
     * that the payload rule does not cover.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        when (val listItem = getItem(position)) {
            is DynamicElementProductListListItem.Success -> {
                // Example: if only isOnWishlist flipped from false to true, payloads holds true
                // and the else branch refreshes just the wishlist state and its click handler,
                // leaving the rest of the tile as it is.
                if (payloads.isEmpty()) {
                    (holder as ProductTileViewHolder).bind(
                        product = listItem.product,
                        shouldShowRating = listItem.shouldShowProductRating,
                        onProductClick = { _, sharedElement -> productClickListener.onProductClick(listItem, sharedElement) },
                        onWishlistClick = { _, isOnWishlist -> productWishlistToggleListener.onWishlistToggle(listItem, isOnWishlist) },
                        isLoyaltyPriceEnabled = listItem.isLoyaltyPriceEnabled,
                        isLowestPriceEnabled = listItem.isLowestPriceEnabled
                    )
                } else {
                    (holder as ProductTileViewHolder).setWishlistState(
                        product = listItem.product,
                        onWishlistClick = { _, isOnWishlist -> productWishlistToggleListener.onWishlistToggle(listItem, isOnWishlist) }
                    )
                }
            }

            is DynamicElementProductListListItem.Loading -> {
                // nothing to bind
            }
        }
    }

    /**
     * The layout ids double as view type values, so onCreateViewHolder can switch on them
     * directly.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DynamicElementProductListListItem.Loading -> R.layout.product_list_tile_shimmer_view
            is DynamicElementProductListListItem.Success -> R.layout.product_tile_view
        }
    }

    /**
     * Logs the holder that RecyclerView could not recycle and keeps the outcome of the default
     * implementation.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        Timber.v(holder.toString())
        return super.onFailedToRecycleView(holder)
    }

    /**
     * Any view type outside the two layouts returned by getItemViewType throws
     * IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.product_list_tile_shimmer_view -> SimpleProductListItemProductLoadingViewHolder(parent)
            R.layout.product_tile_view -> ProductTileViewHolder(parent)
            else -> throw IllegalStateException("Unknown viewType: $viewType")
        }
    }

    companion object {
        /**
         * Two products match by colorVariantCode, and a Loading and a Success item match when
         * their position fields are equal. Two Loading items never match, so replacing
         * placeholders with new placeholders shows up as a removal plus an insertion.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DynamicElementProductListListItem>() {
            // A loading placeholder and a loaded product at the same position count as the same item
            override fun areItemsTheSame(
                oldItem: DynamicElementProductListListItem,
                newItem: DynamicElementProductListListItem
            ) = oldItem is DynamicElementProductListListItem.Success &&
                newItem is DynamicElementProductListListItem.Success &&
                oldItem.product.colorVariantCode == newItem.product.colorVariantCode
                || oldItem is DynamicElementProductListListItem.Loading &&
                newItem is DynamicElementProductListListItem.Success &&
                oldItem.position == newItem.position
                || oldItem is DynamicElementProductListListItem.Success &&
                newItem is DynamicElementProductListListItem.Loading &&
                oldItem.position == newItem.position

            // Uses equals on the items, so any field difference, including the rating or price
            // flags, marks the row as changed.
            override fun areContentsTheSame(
                oldItem: DynamicElementProductListListItem,
                newItem: DynamicElementProductListListItem
            ) = oldItem == newItem

            // Only a changed wishlist state is delivered as a partial payload
            override fun getChangePayload(
                oldItem: DynamicElementProductListListItem,
                newItem: DynamicElementProductListListItem
            ): Any? = if (oldItem is DynamicElementProductListListItem.Success) {
                if (newItem is DynamicElementProductListListItem.Success) {
                    when {
                        // The payload is produced only when copying the old item with the new
                        // wishlist flag gives exactly the new item, which means the flag is the
                        // only difference. A price change together with a wishlist toggle returns
                        // null and forces a full rebind.
                        oldItem.product.isOnWishlist != newItem.product.isOnWishlist &&
                            oldItem.copy(product = oldItem.product.copy(isOnWishlist = newItem.product.isOnWishlist)) == newItem ->
                            newItem.product.isOnWishlist
                        else -> null
                    }
                } else {
                    // Switching from Success to Loading, or from Loading to anything, gives no
                    // payload, so the holder is rebound in full.
                    null
                }
            } else {
                null
            }
        }
    }
}
