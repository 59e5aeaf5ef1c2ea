/*
 * Fills a header, a tile grid and a "show all" button from a teaser wrapper, turning clicks into
 * DynamicElementAction values for the caller's handler. The public setTiles sets title and
 * subtitle, rebuilds the tiles, then wires the button. Tiles are laid out by the
 * tilesContainerTilesFlow helper, which finds them through the view ids in its referencedIds. The
 * current tile views stay in tileViews, so the next call can remove them and clear the helper's
 * ids before adding new ones.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Space

import androidx.constraintlayout.widget.ConstraintLayout

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.DynamicElementTeaserViewBinding
import com.galvelix.deichmannapp.databinding.DynamicElementTeaserWrapperViewBinding
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement.DynamicElementTeaser
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction

import kotlin.math.min

class DynamicElementTeaserWrapperView : ConstraintLayout {

    private val binding = DynamicElementTeaserWrapperViewBinding
        .inflate(LayoutInflater.from(context), this)

    private var tileViews: List<View>? = null
    private val maxTileCount: Int = DEFAULT_MAX_TILE_COUNT

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setTiles(teaserWrapper: DynamicContentFeedElement.TeaserWrapper, actionHandler: (DynamicElementAction) -> Unit) {
        setTitle(teaserWrapper.title)
        setSubtitle(teaserWrapper.subtitle)
        setTiles(teaserWrapper.teasers, actionHandler)

        val showAllButtonTitle = context.getString(R.string.teaser_wrapper_show_all_button_title)
        setCtaButton(showAllButtonTitle) {
            actionHandler(DynamicElementAction.TilesContainerMoreClick(teaserWrapper.id))
        }
    }

    private fun setTiles(
        tiles: List<DynamicElementTeaser>,
        actionHandler: (DynamicElementAction) -> Unit
    ) {
        // Clearing old tiles first lets a reused view be bound again without stacking tiles or
        // leaving stale ids in the Flow.
        tileViews?.let { oldTileViews ->
            oldTileViews.forEach(::removeView)
            tileViews = null
            binding.tilesContainerTilesFlow.referencedIds = intArrayOf()
        }

        binding.tilesContainerTilesFlow.setVerticalGap(calculateVerticalGap())
        // With no teasers, the old tiles are already gone and the grid stays empty.
        if (tiles.isEmpty()) return
        val maxTiles = min(maxTileCount, tiles.size)
        // The odd/even check uses the capped count. Example with a cap of 4: 3 teasers give
        // maxTiles 3 (odd), so allowedTileCount is min(4, 4) = 4, leaving one slot for the pad. 6
        // teasers give maxTiles 4 (even), so min(4, 6) = 4. 2 teasers give 2.
        val allowedTileCount = min(maxTileCount, if (maxTiles % 2 == 0) tiles.size else tiles.size + 1)
        val allTileIds = IntArray(allowedTileCount)
        val currentTileViews = tiles
            .take(maxTileCount)
            .mapIndexed { index, tile ->
                val tileView = createTile(context, tile)
                // A teaser without a deeplink gets no click listener, so tapping it does nothing.
                val deeplink = tiles[index].deeplink
                if (deeplink != null) {
                    tileView.root.setOnClickListener {
                        onTeaserClick(actionHandler, deeplink, it)
                    }
                }
                // Each slot holds the id of the tile at the same list position, so the Flow lays
                // tiles out in feed order.
                allTileIds[index] = tileView.root.id
                addView(tileView.root)
                tileView.root
            }
            .toMutableList<View>()

        // pad with an empty view so that the tile count is even
        if (maxTiles % 2 != 0) {
            val emptyTile = Space(context).apply {
                id = generateViewId()
                layoutParams = LayoutParams(0, 0)
            }
            addView(emptyTile)
            // This writes the last slot, which the odd case reserved by making allowedTileCount
            // one larger than the tile count.
            allTileIds[allowedTileCount - 1] = emptyTile.id
            currentTileViews.add(emptyTile)
        }

        // The ids are set only after every view is added as a child, so the Flow can resolve each
        // of them.
        binding.tilesContainerTilesFlow.referencedIds = allTileIds
        tileViews = currentTileViews
    }

    private fun calculateVerticalGap() = context.resources.getDimensionPixelOffset(R.dimen.spacing)

    private fun createTile(
        context: Context,
        teaser: DynamicElementTeaser
    ): DynamicElementTeaserViewBinding =
        DynamicElementTeaserViewBinding.inflate(LayoutInflater.from(context)).apply {
            // Each tile needs its own id because the Flow finds tiles through their view ids.
            root.id = generateViewId()
            // A width of 0 lets the constraints set by the Flow decide the tile width.
            root.layoutParams = LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT
            )
        }.also {
            it.configureWith(teaser)
        }

    private fun setSubtitle(subTitle: String?) {
        binding.tilesContainerSubTitleView.let {
            it.text = subTitle
            // Only null hides the subtitle. The title below is also hidden when it is blank.
            it.visibility = if (subTitle != null) VISIBLE else GONE
        }
    }

    private fun setTitle(title: String?) {
        binding.tilesContainerTitleView.let {
            it.text = title
            it.visibility = if (title.isNullOrBlank().not()) VISIBLE else GONE
        }
    }

    private fun setCtaButton(ctaText: String, onClick: () -> Unit) {
        binding.tilesContainerCtaButton.apply {
            text = ctaText
            setOnClickListener { onCtaButtonClick(it, onClick) }
        }
    }

    companion object {
        private const val DEFAULT_MAX_TILE_COUNT = 4

        private fun onTeaserClick(
            actionHandler: (DynamicElementAction) -> Unit,
            url: String,
            it: View
        ) = actionHandler(DynamicElementAction.Deeplink(url))

        private fun onCtaButtonClick(it: View, onClick: () -> Unit) = onClick()
    }
}
