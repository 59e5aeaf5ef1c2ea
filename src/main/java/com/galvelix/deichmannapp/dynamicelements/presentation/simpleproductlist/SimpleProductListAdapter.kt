/*
 * Shows a list of SimpleProductListItem values as product tiles, loading shimmer tiles or ranking
 * hints, using layout resource IDs as view types. getItemViewType, onCreateViewHolder and the
 * companion's decoration type resolver must agree on those three layout IDs. DIFF_CALLBACK tells a
 * change in the wishlist flag alone apart from other changes and passes the new flag as a payload.
 * The payload overload of onBindViewHolder then updates only the tile's wishlist state instead of
 * rebinding the whole tile. Clicks and wishlist toggles go to the constructor listeners together
 * with the item that was bound at that moment.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.product.list.presentation.ProductListGridItemDecoration
import com.galvelix.deichmannapp.product.list.presentation.viewholder.ProductTileViewHolder
import com.galvelix.deichmannapp.product.list.presentation.viewholder.RankingHintViewHolder

import java.util.Objects

import timber.log.Timber

class SimpleProductListAdapter(
    private val productClickListener: ProductClickListener,
    private val productWishlistToggleListener: ProductWishlistToggleListener,
    private val productRankingHintClickListener: ProductRankingHintClickListener
) : ListAdapter<SimpleProductListItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Contents are compared with plain equality, so any differing field in an item counts as
         * changed.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SimpleProductListItem>() {
            override fun areContentsTheSame(
                oldItem: SimpleProductListItem,
                newItem: SimpleProductListItem
            ): Boolean {
                return oldItem == newItem
            }

            // Two ranking hints match by position and two products match by colorVariantCode.
            // Loading items and items of mixed types never match, so DiffUtil treats them as
            // removed and re-inserted rather than changed.
            override fun areItemsTheSame(
                oldItem: SimpleProductListItem,
                newItem: SimpleProductListItem
            ): Boolean = (oldItem is SimpleProductListItem.ProductRankingHint &&
                newItem is SimpleProductListItem.ProductRankingHint &&
                oldItem.position == newItem.position) ||
                (oldItem is SimpleProductListItem.ProductSuccess &&
                    newItem is SimpleProductListItem.ProductSuccess &&
                    oldItem.product.colorVariantCode == newItem.product.colorVariantCode)

            override fun getChangePayload(
                oldItem: SimpleProductListItem,
                newItem: SimpleProductListItem
            ): Any? = if (oldItem is SimpleProductListItem.ProductSuccess &&
                newItem is SimpleProductListItem.ProductSuccess
            ) {
                // Yields a payload only when the wishlist flag is the sole difference: old with
                // the new flag copied in must equal new. Example: old false, new true, everything
                // else equal gives payload true. If the price also changed, the result is null and
                // the tile gets a full rebind.
                if (oldItem.product.isOnWishlist != newItem.product.isOnWishlist &&
                    oldItem.copy(product = oldItem.product.copy(isOnWishlist = newItem.product.isOnWishlist)) == newItem)
                    newItem.product.isOnWishlist
                else
                    null
            } else {
                null
            }
        }
        /**
         * Created once on first access. The lambda returns null when the RecyclerView's adapter is
         * not a SimpleProductListAdapter, so the decoration skips views owned by other adapters.
         */
        val PRODUCT_LIST_ITEM_DECORATION_ADAPTER_INFORMATION_RESOLVER: ProductListGridItemDecoration.ProductListAdapterInformationResolver
                by lazy {
                    ProductListGridItemDecoration.ProductListAdapterInformationResolver { recyclerView, _, childAdapterPosition ->
                        (recyclerView.adapter as? SimpleProductListAdapter)?.let { ProductListGridItemDecoration.ProductListAdapterInformation(it, childAdapterPosition) }
                    }
                }
        val PRODUCT_LIST_ITEM_DECORATION_TYPE_RESOLVER: ProductListGridItemDecoration.ProductListAdapterDecorationTypeResolver
                by lazy {
                    // Translates the layout-ID view types into decoration types. Any ID outside
                    // these three layouts maps to Unknown.
                    ProductListGridItemDecoration.ProductListAdapterDecorationTypeResolver { viewType ->
                        when (viewType) {
                            R.layout.product_tile_view -> ProductListGridItemDecoration.DecoratedProductListItemViewType.ProductTile
                            R.layout.product_list_tile_shimmer_view -> ProductListGridItemDecoration.DecoratedProductListItemViewType.ProductLoadingTile
                            R.layout.product_list_ranking_hint_view -> ProductListGridItemDecoration.DecoratedProductListItemViewType.RankingHint
                            else -> ProductListGridItemDecoration.DecoratedProductListItemViewType.Unknown
                        }
                    }
                }
    }

    /**
     * The when is exhaustive over the three item subtypes, so a new subtype has no view type until
     * it is added here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SimpleProductListItem.ProductSuccess -> R.layout.product_tile_view
        is SimpleProductListItem.ProductRankingHint -> R.layout.product_list_ranking_hint_view
        is SimpleProductListItem.ProductLoading -> R.layout.product_list_tile_shimmer_view
    }

    /**
     * A view type that getItemViewType cannot return fails fast instead of creating a mismatched
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.product_list_tile_shimmer_view -> SimpleProductListItemProductLoadingViewHolder(parent)
        R.layout.product_tile_view -> ProductTileViewHolder(parent)
        R.layout.product_list_ranking_hint_view -> RankingHintViewHolder(parent)
        else -> throw IllegalStateException("Unknown viewType: $viewType")
    }

    /**
     * Logs the holder that could not be recycled, then keeps the default result.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        Timber.d(Objects.toString(holder))
        return super.onFailedToRecycleView(holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The lambdas capture this item, so listeners receive the item from the last bind, not
        // whatever now sits at the position. Loading tiles carry no data and need no binding.
        when (item) {
            is SimpleProductListItem.ProductSuccess -> (holder as ProductTileViewHolder).bind(
                product = item.product,
                shouldShowRating = item.shouldShowProductRating,
                onProductClick = { _, sharedElement ->
                    productClickListener.onProductClick(item, sharedElement)
                },
                onWishlistClick = { _, isOnWishlist ->
                    productWishlistToggleListener.onWishlistToggle(item, isOnWishlist)
                },
                isLoyaltyPriceEnabled = item.isLoyaltyEnabled,
                isLowestPriceEnabled = item.isLowestPriceEnabled
            )
            is SimpleProductListItem.ProductRankingHint -> (holder as RankingHintViewHolder).bind(
                item.rankingHint,
                productRankingHintClickListener::onProductRankingHintClick
            )
            is SimpleProductListItem.ProductLoading -> Unit
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position)
        // RecyclerView calls this overload. Payloads come only from getChangePayload, which sets
        // one only for products. Ranking hints are therefore always fully rebound here.
        when (item) {
            is SimpleProductListItem.ProductSuccess -> {
                // Empty payloads mean a new or fully changed tile, which gets the same complete
                // bind as the other overload. Otherwise only the wishlist state is refreshed, and
                // the callback is rebound to capture the new item.
                if (payloads.isEmpty()) {
                    (holder as ProductTileViewHolder).bind(item.product,
                        item.shouldShowProductRating,
                        { _, sharedElement ->
                            productClickListener.onProductClick(item, sharedElement)
                        },
                        { _, isOnWishlist ->
                            productWishlistToggleListener.onWishlistToggle(item, isOnWishlist)
                        },
                        item.isLoyaltyEnabled,
                        item.isLowestPriceEnabled
                    )
                } else {
                    (holder as ProductTileViewHolder).setWishlistState(item.product) { _, isOnWishlist ->
                        productWishlistToggleListener.onWishlistToggle(item, isOnWishlist)
                    }
                }
            }
            is SimpleProductListItem.ProductRankingHint -> (holder as RankingHintViewHolder).bind(
                item.rankingHint,
                productRankingHintClickListener::onProductRankingHintClick
            )
            is SimpleProductListItem.ProductLoading -> Unit
        }
    }
}
