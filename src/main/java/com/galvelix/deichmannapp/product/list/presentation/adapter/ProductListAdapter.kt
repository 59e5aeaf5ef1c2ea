/*
 * Shows a paged product list in a RecyclerView that mixes product tiles, image banners, ranking
 * hints, filter tags and colored paragraphs. Each element type uses its layout resource id as its
 * view type. onCreateViewHolder maps that id back to a holder class, and the bind methods cast the
 * holder by element type and pass it the element along with the constructor's callbacks. The diff
 * callback sends a change that touches only the wishlist flag as a payload, so the payload bind
 * redraws just that state. The companion also supplies resolvers that item decorations use to find
 * this adapter inside a ConcatAdapter and to classify view types.
 */
package com.galvelix.deichmannapp.product.list.presentation.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.dynamicelements.presentation.ColoredParagraphViewHolder
import com.galvelix.deichmannapp.dynamicelements.presentation.coloredparagraph.ColoredParagraphView
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction
import com.galvelix.deichmannapp.weldevex.data.models.common.Information
import com.galvelix.deichmannapp.product.list.presentation.ProductListGridItemDecoration.DecoratedProductListItemViewType
import com.galvelix.deichmannapp.product.list.presentation.ProductListGridItemDecoration.ProductListAdapterDecorationTypeResolver
import com.galvelix.deichmannapp.product.list.presentation.ProductListGridItemDecoration.ProductListAdapterInformation
import com.galvelix.deichmannapp.product.list.presentation.ProductListGridItemDecoration.ProductListAdapterInformationResolver
import com.galvelix.deichmannapp.product.list.presentation.model.ProductListElement
import com.galvelix.deichmannapp.product.list.presentation.viewholder.BannerViewHolder
import com.galvelix.deichmannapp.product.list.presentation.viewholder.FilterTagsViewHolder
import com.galvelix.deichmannapp.product.list.presentation.viewholder.ProductTileViewHolder
import com.galvelix.deichmannapp.product.list.presentation.viewholder.RankingHintViewHolder
import com.galvelix.occ.bridge.android.commerce.model.Product

/**
 * Banner, filter-tag and paragraph callbacks are handed to holders once, when the holder is
 * created. Product, wishlist and ranking-hint callbacks are passed again on every bind.
 */
class ProductListAdapter(
    private val onProductClick: (Product, Pair<out View, String>) -> Unit,
    private val onWishlistClick: (Product, Boolean) -> Unit,
    private val onRankingHintClick: () -> Unit,
    private var onBannerInfoClick: (Information) -> Unit,
    private val onFilterTagClick: (String, String) -> Unit,
    private val actionHandler: (DynamicElementAction) -> Unit
) : PagingDataAdapter<ProductListElement, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Layout ids double as view types so the companion's isXViewType helpers can test them. A null
     * placeholder item matches no branch and takes the default type from super.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is ProductListElement.ProductElement -> R.layout.product_tile_view
        is ProductListElement.ImageBanner -> R.layout.product_list_banner_view
        is ProductListElement.ProductRankingHint -> R.layout.product_list_ranking_hint_view
        is ProductListElement.FilterTags -> R.layout.product_list_filter_tags_view
        is ProductListElement.ColoredParagraphElement -> R.layout.colored_paragraph_view
        else -> super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when {
            isProductTileViewType(viewType) -> ProductTileViewHolder(parent)
            isBannerViewType(viewType) -> BannerViewHolder(parent, onBannerInfoClick)
            isRankingHintViewType(viewType) -> RankingHintViewHolder(parent)
            isFilterTagsViewType(viewType) -> FilterTagsViewHolder(parent, onFilterTagClick)
            isColoredParagraphViewType(viewType) -> {
                // The margin is decided once for each created view, from whatever items are loaded
                // at that moment. For example, if the snapshot holds an ImageBanner whose imageUrl
                // is not null, the paragraph gets a bottom margin of spacing_eighth.
                val hasImageBanner =
                    snapshot().items.any { it is ProductListElement.ImageBanner && it.productListBanner.imageUrl != null }
                ColoredParagraphViewHolder(
                    coloredParagraphView = createColoredParagraphView(parent.context, hasImageBanner),
                    actionHandler = actionHandler
                )
            }

            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A placeholder position has no item yet, so the holder is left as it is.
        val entity = getItem(position) ?: return
        // The casts depend on getItemViewType and onCreateViewHolder pairing each element type
        // with its own holder class.
        when (entity) {
            is ProductListElement.ProductElement -> (holder as ProductTileViewHolder).bind(
                product = entity.product,
                shouldShowRating = entity.shouldRatingBeShown,
                onProductClick = onProductClick,
                onWishlistClick = onWishlistClick,
                isLoyaltyPriceEnabled = entity.isLoyaltyPriceEnabled,
                isLowestPriceEnabled = entity.isLowestPriceEnabled,
            )

            is ProductListElement.ImageBanner -> {
                (holder as BannerViewHolder).bind(entity.productListBanner)
            }

            is ProductListElement.FilterTags -> {
                (holder as FilterTagsViewHolder).bind(entity.filterElement)
            }

            is ProductListElement.ProductRankingHint -> {
                (holder as RankingHintViewHolder).bind(
                    rankingHint = entity.rankingHint,
                    onClicked = onRankingHintClick
                )
            }
            is ProductListElement.ColoredParagraphElement -> {
                (holder as ColoredParagraphViewHolder).bind(entity.coloredParagraph)
            }
        }
    }

    /**
     * RecyclerView calls this overload with any payloads built by getChangePayload. Because it is
     * overridden, it repeats the full bind logic instead of delegating to the two-argument
     * version.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val entity = getItem(position) ?: return
        when (entity) {
            is ProductListElement.ProductElement -> with(holder as ProductTileViewHolder) {
                if (payloads.isEmpty()) {
                    bind(
                        product = entity.product,
                        shouldShowRating = entity.shouldRatingBeShown,
                        onProductClick = onProductClick,
                        onWishlistClick = onWishlistClick,
                        isLoyaltyPriceEnabled = entity.isLoyaltyPriceEnabled,
                        isLowestPriceEnabled = entity.isLowestPriceEnabled,
                    )
                } else {
                    // A non-empty payload list means only isOnWishlist changed. The new state is
                    // read from entity.product rather than from the payload, so merged payloads
                    // still show the latest value.
                    setWishlistState(product = entity.product, onWishlistClick = onWishlistClick)
                }
            }

            is ProductListElement.ImageBanner -> {
                (holder as BannerViewHolder).bind(entity.productListBanner)
            }

            is ProductListElement.FilterTags -> {
                (holder as FilterTagsViewHolder).bind(entity.filterElement)
            }

            is ProductListElement.ProductRankingHint -> {
                (holder as RankingHintViewHolder).bind(
                    rankingHint = entity.rankingHint,
                    onClicked = onRankingHintClick
                )
            }
            is ProductListElement.ColoredParagraphElement -> {
                (holder as ColoredParagraphViewHolder).bind(entity.coloredParagraph)
            }
        }
    }

    /**
     * Ends a colored paragraph's countdown when its holder goes back to the pool, before the
     * holder is reused for another item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is ColoredParagraphViewHolder -> holder.stopCountdown()
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProductListElement>() {
            // Products count as the same item when their colorVariantCode matches, and banners and
            // filter tags when they are fully equal. Ranking hints and colored paragraphs never
            // match, so a diff treats them as removed and reinserted. For example, the same
            // colorVariantCode with a new price is the same item with changed contents.
            override fun areItemsTheSame(oldItem: ProductListElement, newItem: ProductListElement): Boolean =
                (oldItem is ProductListElement.ProductElement && newItem is ProductListElement.ProductElement &&
                        oldItem.product.colorVariantCode == newItem.product.colorVariantCode) ||
                        (oldItem is ProductListElement.ImageBanner && newItem is ProductListElement.ImageBanner &&
                                oldItem.productListBanner == newItem.productListBanner) ||
                        (oldItem is ProductListElement.FilterTags && newItem is ProductListElement.FilterTags &&
                                oldItem.filterElement == newItem.filterElement)


            override fun getChangePayload(oldItem: ProductListElement, newItem: ProductListElement): Any? {
                // Example: old isOnWishlist is false and new is true. Copying old with true gives
                // an object equal to new, so the payload is true. If the price also changed, the
                // copy differs from new and the method returns null.
                if (oldItem is ProductListElement.ProductElement && newItem is ProductListElement.ProductElement &&
                    oldItem.product.isOnWishlist != newItem.product.isOnWishlist &&
                    oldItem.copy(product = oldItem.product.copy(isOnWishlist = newItem.product.isOnWishlist)) == newItem
                ) {
                    // Only a change limited to the wishlist state yields a payload, so the partial
                    // bind below refreshes just the heart icon instead of rebinding the whole tile.
                    return newItem.product.isOnWishlist
                }
                // A null payload leads to a bind with an empty payload list, which rebinds the
                // whole tile.
                return null
            }

            override fun areContentsTheSame(oldItem: ProductListElement, newItem: ProductListElement): Boolean {
                // Relies on structural equality of the elements, so any changed field marks the
                // contents as different.
                return oldItem == newItem
            }
        }

        // Resolves the position of an item relative to the ProductListAdapter inside a ConcatAdapter
        val PRODUCT_LIST_ITEM_DECORATION_ADAPTER_INFORMATION_RESOLVER: ProductListAdapterInformationResolver by lazy {
            // Returns null when the RecyclerView's adapter is not a ConcatAdapter, when it
            // contains no ProductListAdapter, or when the view has no position in that adapter.
            // The lazy delegate builds the resolver only once.
            ProductListAdapterInformationResolver { recyclerView, itemView, direction ->
                val adapter = recyclerView.adapter as? ConcatAdapter ?: return@ProductListAdapterInformationResolver null
                val productListAdapter = adapter.adapters.firstOrNull { it is ProductListAdapter }
                    ?: return@ProductListAdapterInformationResolver null
                // Converts the view's position in the ConcatAdapter into a position inside the
                // product adapter. For example, with a two-item adapter ahead of it, global
                // position 5 becomes 3.
                val relativePosition = adapter.findRelativeAdapterPositionIn(
                    productListAdapter,
                    recyclerView.getChildViewHolder(itemView),
                    direction
                )
                if (relativePosition == RecyclerView.NO_POSITION) return@ProductListAdapterInformationResolver null

                ProductListAdapterInformation(productListAdapter, relativePosition)
            }
        }

        val PRODUCT_LIST_ITEM_DECORATION_TYPE_RESOLVER: ProductListAdapterDecorationTypeResolver by lazy {
            // Filter tags, colored paragraphs and any other view type resolve to Unknown, so
            // decorations treat only tiles, banners and ranking hints specially.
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
         * JvmStatic exposes these checks to Java callers as static methods on ProductListAdapter.
         */
        @JvmStatic
        fun isProductTileViewType(viewType: Int) = viewType == R.layout.product_tile_view

        @JvmStatic
        fun isBannerViewType(viewType: Int) = viewType == R.layout.product_list_banner_view

        @JvmStatic
        fun isRankingHintViewType(viewType: Int) = viewType == R.layout.product_list_ranking_hint_view

        @JvmStatic
        fun isFilterTagsViewType(viewType: Int) = viewType == R.layout.product_list_filter_tags_view

        @JvmStatic
        fun isColoredParagraphViewType(viewType: Int) = viewType == R.layout.colored_paragraph_view

        /**
         * A null attribute set and a style of 0 build the view in code rather than inflating it
         * from XML.
         */
        private fun createColoredParagraphView(context: Context, showDividerMargin: Boolean) =
            ColoredParagraphView(context, null, 0).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).also {
                    // getDimension returns pixels as a float, and toInt truncates that value for
                    // the margin field.
                    if (showDividerMargin) it.bottomMargin =
                        context.resources.getDimension(R.dimen.spacing_eighth).toInt()
                }
            }
    }
}
