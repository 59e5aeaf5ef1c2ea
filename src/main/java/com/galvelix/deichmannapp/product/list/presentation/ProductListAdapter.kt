/*
 * Feeds a paged list of product list elements into a RecyclerView, giving each element kind
 * (product tile, image banner, ranking hint, filter tags) its own view holder. getItemViewType
 * returns the element's layout resource id as the view type. onCreateViewHolder maps that id back
 * to a holder class, and both bind overloads cast the holder to match the element at the same
 * position. The diff callback sends a wishlist-only change as a payload, so the partial bind
 * refreshes just the wishlist button. The companion resolvers let an item decoration classify view
 * types and find this adapter, and an item's position within it, inside a ConcatAdapter.
 */
package com.galvelix.deichmannapp.product.list.presentation

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.weldevex.data.models.common.Information
import com.galvelix.deichmannapp.product.list.presentation.ProductListGridItemDecoration.DecoratedProductListItemViewType
import com.galvelix.deichmannapp.product.list.presentation.ProductListGridItemDecoration.ProductListAdapterDecorationTypeResolver
import com.galvelix.deichmannapp.product.list.presentation.ProductListGridItemDecoration.ProductListAdapterInformation
import com.galvelix.deichmannapp.product.list.presentation.ProductListGridItemDecoration.ProductListAdapterInformationResolver
import com.galvelix.deichmannapp.product.list.presentation.model.ProductListElement
import com.galvelix.occ.bridge.android.commerce.model.Product

/**
 * Displays the product list.
 */
class ProductListAdapter(
    private val onProductClick: (Product, Pair<View, String>) -> Unit,
    private val onWishlistClick: (Product, Boolean) -> Unit,
    private val onRankingHintClick: () -> Unit,
    private var onBannerInfoClick: (Information) -> Unit,
    private val onFilterTagClick: (filterId: String, filterValueId: String) -> Unit
) : PagingDataAdapter<ProductListElement, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Identity rules: products match by colorVariantCode and banners by an equal
         * productListBanner. Ranking hints and filter tags never match, so a new list removes and
         * reinserts them instead of updating them in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProductListElement>() {
            override fun areItemsTheSame(oldItem: ProductListElement, newItem: ProductListElement) =
                when {
                    oldItem is ProductListElement.ProductElement && newItem is ProductListElement.ProductElement -> oldItem.product.colorVariantCode == newItem.product.colorVariantCode
                    oldItem is ProductListElement.ImageBanner && newItem is ProductListElement.ImageBanner ->
                        oldItem.productListBanner == newItem.productListBanner
                    else -> false
                }

            // Any difference found by the element's equals counts as changed, which leads
            // RecyclerView to ask getChangePayload and then rebind.
            override fun areContentsTheSame(oldItem: ProductListElement, newItem: ProductListElement) =
                oldItem == newItem

            // A payload is produced only when isOnWishlist is the sole difference. Copying the old
            // element with the new flag and comparing it to the new element shows nothing else
            // changed. For example, old false and new true with all else equal returns true. If
            // the price also differed, the copy would not equal newItem, null would be returned,
            // and a full rebind would follow.
            override fun getChangePayload(oldItem: ProductListElement, newItem: ProductListElement): Any? {
                // Return any value if we only want to notify a certain child view to update.
                if (oldItem is ProductListElement.ProductElement && newItem is ProductListElement.ProductElement &&
                    oldItem.product.isOnWishlist != newItem.product.isOnWishlist &&
                    oldItem.copy(product = oldItem.product.copy(isOnWishlist = newItem.product.isOnWishlist)) == newItem
                ) {
                    // The payload only needs to be non-null; the partial bind reads the wishlist
                    // flag from the current item, not from this value.
                    return newItem.product.isOnWishlist
                }
                return null
            }
        }

        /**
         * View types are layout resource ids, so these checks compare against exactly the ids
         * getItemViewType returns.
         */
        @JvmStatic
        fun isProductTileViewType(viewType: Int) =
            viewType == R.layout.product_tile_view

        @JvmStatic
        fun isBannerViewType(viewType: Int) =
            viewType == R.layout.product_list_banner_view

        @JvmStatic
        fun isRankingHintViewType(viewType: Int) =
            viewType == R.layout.product_list_ranking_hint_view

        @JvmStatic
        fun isFilterTagsViewType(viewType: Int) =
            viewType == R.layout.product_list_filter_tags_view

        /**
         * To provide the product list specific view type enum.
         */
        val PRODUCT_LIST_ITEM_DECORATION_TYPE_RESOLVER: ProductListAdapterDecorationTypeResolver by lazy {
            // No branch checks filter tags, so filter tag rows resolve to Unknown here.
            ProductListAdapterDecorationTypeResolver { viewType ->
                when {
                    isProductTileViewType(viewType) -> DecoratedProductListItemViewType.ProductTile
                    isBannerViewType(viewType) -> DecoratedProductListItemViewType.Banner
                    isRankingHintViewType(viewType) -> DecoratedProductListItemViewType.RankingHint
                    else -> DecoratedProductListItemViewType.Unknown
                }
            }
        }

        /**
         * To provide the product list specific adapter information to the decorator, like
         * the product list recycler view adapter and the current adapter position.
         */
        val PRODUCT_LIST_ITEM_DECORATION_ADAPTER_INFORMATION_RESOLVER: ProductListAdapterInformationResolver by lazy {
            // Finds the first ProductListAdapter among the ConcatAdapter's children and converts
            // the item's position into one relative to that adapter. It yields null if the
            // RecyclerView's adapter is not a ConcatAdapter, if no ProductListAdapter is among its
            // children, or if the relative position is NO_POSITION.
            ProductListAdapterInformationResolver { recyclerView, itemView, itemPosition ->
                val concatAdapter = recyclerView.adapter as? ConcatAdapter
                val productListAdapter = concatAdapter?.adapters?.firstNotNullOfOrNull { adapter ->
                    adapter as? ProductListAdapter
                }
                val relativeAdapterPosition = productListAdapter?.let {
                    concatAdapter?.findRelativeAdapterPositionIn(
                        it,
                        recyclerView.getChildViewHolder(itemView),
                        // Pass the child adapter position, so we can resolve the correct relative adapter position of the
                        // (nested) ProductListAdapter.
                        itemPosition
                    )
                }
                // If everything was resolvable, create the information.
                if (productListAdapter == null || relativeAdapterPosition == null || relativeAdapterPosition == RecyclerView.NO_POSITION) {
                    null
                } else {
                    ProductListAdapterInformation(productListAdapter, relativeAdapterPosition)
                }
            }
        }
    }

    /**
     * Throws for any view type outside the four layouts. This includes the type from
     * super.getItemViewType, which getItemViewType returns for a null item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when {
            isProductTileViewType(viewType) -> ProductTileViewHolder(parent)
            isBannerViewType(viewType) -> BannerViewHolder(parent, onBannerInfoClick)
            isRankingHintViewType(viewType) -> RankingHintViewHolder(parent)
            isFilterTagsViewType(viewType) -> FilterTagsViewHolder(parent, onFilterTagClick)
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item is a paging placeholder and is left unbound. The holder casts depend on
        // getItemViewType having reported the same element kind for this position.
        when (val region = getItem(position)) {
            null -> Unit
            is ProductListElement.ProductElement -> (holder as ProductTileViewHolder).bind(
                product = region.product,
                displayReviewScore = region.shouldRatingBeShown,
                onProductClick = onProductClick,
                onWishlistClick = onWishlistClick
            )
            is ProductListElement.ImageBanner -> (holder as BannerViewHolder).bind(
                productListBanner = region.productListBanner
            )
            is ProductListElement.ProductRankingHint -> (holder as RankingHintViewHolder).bind(
                rankingHint = region.rankingHint,
                onClicked = onRankingHintClick
            )
            is ProductListElement.FilterTags -> (holder as FilterTagsViewHolder).bind(
                filterElements = region.filterElement
            )
        }
    }

    /**
     * Only refreshes the wishlist state of a product tile when a change payload is present.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only product tiles use payloads; every other element kind is always fully bound, the
        // same as in the two-argument overload.
        when (val region = getItem(position)) {
            null -> Unit
            is ProductListElement.ProductElement -> {
                // An empty payload list means a full rebind. A non-empty list means
                // getChangePayload found only the wishlist flag changed, so only the button state
                // and its listener are refreshed.
                if (payloads.isEmpty())
                    (holder as ProductTileViewHolder).bind(
                        product = region.product,
                        displayReviewScore = region.shouldRatingBeShown,
                        onProductClick = onProductClick,
                        onWishlistClick = onWishlistClick
                    )
                else
                // Return any value from `DIFF_CALLBACK.getChangePayload` if we only need to update wishlist button which can be done here:
                    (holder as ProductTileViewHolder).setWishlistState(
                        product = region.product,
                        onWishlistClick = onWishlistClick
                    )
            }
            is ProductListElement.ImageBanner -> (holder as BannerViewHolder).bind(
                productListBanner = region.productListBanner
            )
            is ProductListElement.ProductRankingHint -> (holder as RankingHintViewHolder).bind(
                rankingHint = region.rankingHint,
                onClicked = onRankingHintClick
            )
            is ProductListElement.FilterTags -> (holder as FilterTagsViewHolder).bind(
                filterElements = region.filterElement
            )
        }
    }

    /**
     * Using the layout id as the view type keeps this method, onCreateViewHolder and the
     * decoration resolver in step through the shared is...ViewType checks.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is ProductListElement.ProductElement -> R.layout.product_tile_view
            is ProductListElement.ImageBanner -> R.layout.product_list_banner_view
            is ProductListElement.ProductRankingHint -> R.layout.product_list_ranking_hint_view
            is ProductListElement.FilterTags -> R.layout.product_list_filter_tags_view
            else -> super.getItemViewType(position)
        }
}
