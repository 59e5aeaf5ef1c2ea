/*
 * Shows wishlist products in a RecyclerView. ListAdapter diffs each submitted list with
 * DIFF_CALLBACK. When only a product's wishlist flag changed, a payload lets the tile update just
 * its wishlist state instead of rebinding fully. Both click callbacks go into every view holder at
 * creation, and both price flags go into every full bind.
 */
package com.galvelix.deichmannapp.wishlist.presentation

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galvelix.sdk.models.Product

class WishlistItemsAdapter(
    private val onProductClick: (product: Product, view: Pair<View, String>) -> Unit,
    private val onWishlistClick: (product: Product, isOnWishlist: Boolean) -> Unit,
    private val isLoyaltyPriceEnabled: Boolean,
    private val isLowestPriceEnabled: Boolean,
) : ListAdapter<Product, WishlistTileViewHolder>(DIFF_CALLBACK) {

    /**
     * Every holder gets the same two callbacks, so holders keep no state tied to a position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishlistTileViewHolder {
        return WishlistTileViewHolder(parent, onProductClick, onWishlistClick)
    }

    override fun onBindViewHolder(holder: WishlistTileViewHolder, position: Int, payloads: MutableList<Any>) {
        getItem(position)?.let { product ->
            if (payloads.isEmpty()) {
                holder.bind(product, isLoyaltyPriceEnabled, isLowestPriceEnabled)
            } else {
                // A payload only signals a changed wishlist state, so only that part is updated
                holder.setWishlistState(product)
            }
        }
    }

    override fun onBindViewHolder(holder: WishlistTileViewHolder, position: Int) {
        // Does the same full bind as the empty-payload branch above.
        holder.bind(getItem(position), isLoyaltyPriceEnabled, isLowestPriceEnabled)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Product>() {
            override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
                // Products match by id, so a product that changed but kept its id is updated in
                // place instead of removed and re-inserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
                // Uses Product's equals, so a difference in any property counts as a content
                // change.
                return oldItem == newItem
            }

            // Returns the new wishlist flag only when it alone changed; null makes the adapter
            // fall back to a full bind.
            override fun getChangePayload(oldItem: Product, newItem: Product): Any? {
                // Example: old isOnWishlist false, new true, everything else equal. Copying old
                // with true gives new, so the payload is true. If the price also changed, the copy
                // differs and null is returned.
                return if (oldItem.isOnWishlist != newItem.isOnWishlist &&
                    oldItem.copy(isOnWishlist = newItem.isOnWishlist) == newItem) {
                    newItem.isOnWishlist
                } else {
                    null
                }
            }
        }
    }
}
