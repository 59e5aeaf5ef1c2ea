/*
 * Sets the spacing around each item of a product list shown in a grid RecyclerView. getItemOffsets
 * first asks the information resolver for the product list adapter and the item's position inside
 * it. That position can differ from the RecyclerView's own adapter position. Next, the type
 * resolver sorts the raw view type into a decoration category, and the matching helper fills
 * outRect. Pixel sizes are read from dimension resources on first use and then reused. The tile
 * and banner helpers look at neighbouring items in the product list adapter to choose between full
 * and reduced spacing.
 */
package com.galvelix.deichmannapp.product.list.presentation

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.product.list.presentation.ProductListGridItemDecoration.DecoratedProductListItemViewType.Banner
import com.galvelix.deichmannapp.product.list.presentation.ProductListGridItemDecoration.DecoratedProductListItemViewType.ProductLoadingTile
import com.galvelix.deichmannapp.product.list.presentation.ProductListGridItemDecoration.DecoratedProductListItemViewType.ProductTile
import com.galvelix.deichmannapp.product.list.presentation.ProductListGridItemDecoration.DecoratedProductListItemViewType.RankingHint
import com.galvelix.deichmannapp.product.list.presentation.ProductListGridItemDecoration.DecoratedProductListItemViewType.Unknown
import com.galvelix.deichmannapp.product.list.presentation.adapter.ProductListAdapter

/**
 * The four dimension parameters are resource IDs, not pixel values; they are turned into pixels
 * only when the lazy fields below are first read.
 */
class ProductListGridItemDecoration(
    private val context: Context,
    private val productListAdapterInformationResolver: ProductListAdapterInformationResolver,
    private val productListDecorationTypeResolver: ProductListAdapterDecorationTypeResolver,
    @DimenRes val productHorizontalSpacingDimen: Int = R.dimen.spacing_half,
    @DimenRes val productVerticalSpacingDimen: Int = R.dimen.spacing,
    @DimenRes val bannerVerticalSpacingDimen: Int = R.dimen.spacing_half,
    @DimenRes val rankingHintSpacingDimen: Int = R.dimen.spacing_half
) : RecyclerView.ItemDecoration() {

    private val resources = context.resources
    /**
     * Each lazy value resolves its resource once, on the first item offset that needs it, and
     * keeps that pixel size from then on.
     */
    private val productHorizontalSpacing: Int by lazy {
        resources.getDimensionPixelSize(productHorizontalSpacingDimen)
    }
    private val productVerticalSpacing: Int by lazy {
        resources.getDimensionPixelSize(productVerticalSpacingDimen)
    }
    private val bannerVerticalSpacing: Int by lazy {
        resources.getDimensionPixelSize(bannerVerticalSpacingDimen)
    }
    /**
     * Banners get only bottom spacing and span edge to edge horizontally.
     */
    private val bannerSpacing: Rect by lazy {
        Rect(0, 0, 0, bannerVerticalSpacing)
    }
    /**
     * Ranking hints get equal left, top and right spacing but no bottom spacing.
     */
    private val rankingHintSpacing: Rect by lazy {
        Rect(
            resources.getDimensionPixelSize(rankingHintSpacingDimen),
            resources.getDimensionPixelSize(rankingHintSpacingDimen),
            resources.getDimensionPixelSize(rankingHintSpacingDimen),
            0
        )
    }

    /**
     * Checks the item directly after the banner. For a banner at the last position (for example
     * position 4 of 5 items), there is no next item, so the check yields false and the banner
     * keeps its full bottom spacing.
     */
    private fun setBannerSpacing(outRect: Rect, productListAdapter: RecyclerView.Adapter<*>, positionInProductListAdapter: Int) {
        val viewTypeNextNextItem =
            if (positionInProductListAdapter < productListAdapter.itemCount - 1) productListAdapter.getItemViewType(
                positionInProductListAdapter + 1
            ) else null
        val isNextViewRankingHint =
            viewTypeNextNextItem?.let { ProductListAdapter.isRankingHintViewType(it) } ?: false

        if (isNextViewRankingHint) {
            // no bottom spacing when a ranking hint item follows
            // ranking hint item has own spacing
            outRect.set(bannerSpacing.left, bannerSpacing.top, bannerSpacing.right, 0)
        } else {
            outRect.set(bannerSpacing)
        }
    }

    /**
     * The span index is looked up with the RecyclerView position, because the span lookup belongs
     * to the layout manager. Neighbour view types are read with the position inside the product
     * list adapter.
     */
    private fun setProductTileSpacing(
        outRect: Rect,
        gridLayoutManager: GridLayoutManager,
        productListAdapter: RecyclerView.Adapter<*>,
        currentViewAdapterPosition: Int,
        positionInProductListAdapter: Int
    ) {
        val spanCount = gridLayoutManager.spanCount
        val spanSize = gridLayoutManager.spanSizeLookup
        val spanIndex = spanSize.getSpanIndex(currentViewAdapterPosition, spanCount)

        val gridColumnIndex = spanIndex
        // The step back of 1 or 2 fits rows of two single-span tiles. A tile at position 5 in
        // column 0 checks position 4, and a tile at position 6 in column 1 also checks position 4,
        // the item in the row above it.
        val positionPreviousRow = positionInProductListAdapter - if (gridColumnIndex == 0) 1 else 2
        // A negative position means the tile is in the first row, so it is treated as having no
        // product above.
        val viewTypePreviousRow = if (positionPreviousRow < 0) null else productListAdapter.getItemViewType(positionPreviousRow)
        val isProductAbove = viewTypePreviousRow?.let { ProductListAdapter.isProductTileViewType(it) } ?: false

        // With a vertical spacing of 16 px, a tile below another tile gets 16 px at the top, and
        // any other tile gets 8 px.
        val topSpacing = if (isProductAbove) {
            productVerticalSpacing
        } else {
            // elements without a tile above only get half the vertical spacing at the top
            productVerticalSpacing / 2
        }

        // The outer edge gets the full horizontal spacing and the inner edge gets half. With 8 px,
        // two neighbouring tiles each add 4 px, so the gap between them matches the 8 px outer
        // margins.
        if (gridColumnIndex == 0) {
            outRect.set(productHorizontalSpacing, topSpacing, productHorizontalSpacing / 2, 0)
        } else {
            outRect.set(productHorizontalSpacing / 2, topSpacing, productHorizontalSpacing, 0)
        }
    }

    private fun setRankingHintSpacing(outRect: Rect) {
        outRect.set(rankingHintSpacing)
    }

    /**
     * Returning null makes getItemOffsets leave the offsets untouched.
     */
    fun interface ProductListAdapterInformationResolver {
        fun resolve(
            recyclerView: RecyclerView,
            itemView: View,
            currentViewAdapterPosition: Int
        ): ProductListAdapterInformation?
    }

    /**
     * currentViewAdapterPosition here is the position inside productListAdapter, not inside the
     * RecyclerView's adapter.
     */
    data class ProductListAdapterInformation(val productListAdapter: RecyclerView.Adapter<*>, val currentViewAdapterPosition: Int)

    enum class DecoratedProductListItemViewType {
        ProductTile,
        ProductLoadingTile,
        Banner,
        RankingHint,
        Unknown
    }

    fun interface ProductListAdapterDecorationTypeResolver {
        fun resolve(viewType: Int): DecoratedProductListItemViewType
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Layouts that are not grids get no offsets from this decoration.
        val gridLayoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val currentViewAdapterPosition = parent.getChildAdapterPosition(view)
        // A view without an adapter position cannot be matched to an item, so it keeps the default
        // offsets.
        if (currentViewAdapterPosition == RecyclerView.NO_POSITION) {
            return
        }

        val productListAdapterInformation = productListAdapterInformationResolver.resolve(
            parent,
            view,
            currentViewAdapterPosition
        ) ?: return

        val productListAdapter = productListAdapterInformation.productListAdapter
        val positionInProductListAdapter = productListAdapterInformation.currentViewAdapterPosition

        // The view type is read from the resolved product list adapter, at its own position, not
        // from parent.adapter.
        val viewType = productListAdapter.getItemViewType(positionInProductListAdapter)
        when (productListDecorationTypeResolver.resolve(viewType)) {
            ProductTile, ProductLoadingTile -> setProductTileSpacing(
                outRect,
                gridLayoutManager,
                productListAdapter,
                currentViewAdapterPosition,
                positionInProductListAdapter
            )
            Banner -> setBannerSpacing(outRect, productListAdapter, positionInProductListAdapter)
            // Unknown types keep the default zero offsets.
            Unknown -> Unit
            RankingHint -> setRankingHintSpacing(outRect)
        }
    }
}
