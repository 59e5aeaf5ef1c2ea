/*
 * Renders a mini teaser wrapper element as a title, a subtitle, a Flow grid of up to six tiles in
 * rows of three, and a show-all button. The public setTiles fills each part in turn. The private
 * setTiles builds the tile views, adds them as children of this layout and passes their ids to the
 * Flow helper, which positions them. The views added are kept in tileViews so the next bind can
 * remove them first. Every tap is reported to the caller's handler as a DynamicElementAction
 * instead of being handled here.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles

import arrow.core.NonEmptyList
import arrow.core.toNonEmptyListOrNull

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Space

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.databinding.DynamicElementMiniTeaserViewBinding
import com.galvelix.deichmannapp.databinding.DynamicElementMiniTeaserWrapperViewBinding
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.configureWith

import kotlin.math.min

/**
 * View to render a [DynamicContentFeedElement.MiniTeaserWrapper] as a flow of up to 6 tiles in rows of 3.
 * If there are fewer tiles than the maximum, the last row is filled up with empty spaces. A "Show all" button
 * is only shown if there are more tiles than the maximum.
 */
class DynamicElementMiniTeaserWrapperGridView : ConstraintLayout {
    /**
     * Every constructor inflates this with the layout itself as parent, so the title, subtitle,
     * Flow and button exist before any setter runs.
     */
    private val binding: DynamicElementMiniTeaserWrapperViewBinding
    /**
     * Tiles and filler spaces added by the last bind, or null when none have been added; the next
     * bind removes exactly these.
     */
    private var tileViews: NonEmptyList<View>? = null
    /**
     * Cap on shown tiles, and also the count above which the show-all button appears.
     */
    private val maxTileCount = 6

    constructor(context: Context) : super(context) {
        binding = DynamicElementMiniTeaserWrapperViewBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DynamicElementMiniTeaserWrapperViewBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DynamicElementMiniTeaserWrapperViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Can be called again on the same view, because the tile step clears earlier children first.
     * The button gets the full teaser count, not the shown count, so its visibility reflects
     * teasers that were cut off by the cap.
     */
    fun setTiles(miniTeaserWrapper: DynamicContentFeedElement.MiniTeaserWrapper, actionHandler: (DynamicElementAction) -> Unit) {
        setTitle(miniTeaserWrapper.title)
        setSubtitle(miniTeaserWrapper.subtitle)
        setTiles(miniTeaserWrapper.teasers, actionHandler)
        setCtaButton(
            context.getString(R.string.teaser_wrapper_show_all_button_title),
            miniTeaserWrapper.teasers.size
        ) { onMoreClick(actionHandler, miniTeaserWrapper) }
    }

    private fun setTiles(items: List<DynamicContentFeedElement.DynamicElementTeaser>, actionHandler: (DynamicElementAction) -> Unit) {
        // Removes the views from the previous bind and empties the Flow's id list; without this,
        // old tiles would stay beside the new ones.
        tileViews?.let { tileViews ->
            tileViews.forEach { tileView -> removeView(tileView) }
            this.tileViews = null
            binding.tilesContainerTilesFlow.referencedIds = IntArray(0)
        }
        // With no teasers the grid stays empty after clearing, but the title, subtitle and button
        // are still set by the caller.
        if (items.isEmpty()) {
            return
        }
        // Fillers are added only when fewer teasers than the cap are shown. For 4 teasers, 4 % 3 =
        // 1, so 3 - 1 = 2 fillers. For 7 or more teasers there are none, because six slots form
        // two full rows.
        val missingEntriesToFullRow = if (items.size < maxTileCount && items.size % TILES_PER_ROW != 0) TILES_PER_ROW - items.size % TILES_PER_ROW else 0
        val finalTileCount = if (items.size % TILES_PER_ROW == 0) items.size else items.size + missingEntriesToFullRow
        // Sets the length of the id array passed to the Flow. For 4 teasers it is min(6, 4 + 2) =
        // 6, and for 7 teasers it is min(6, 7) = 6.
        val tileCount = min(maxTileCount, finalTileCount)
        val tileIds = IntArray(tileCount)
        val tileViewList = mutableListOf<View>()
        // Teasers past the cap are skipped, so their index never overruns tileIds.
        items.forEachIndexed { index, item ->
            if (index < maxTileCount) {
                val tileBinding = createTile(context, item)
                // Only teasers with a deeplink get a click listener.
                item.deeplink?.let { deeplink ->
                    tileBinding.root.setOnClickListener { onDeeplinkClick(actionHandler, deeplink) }
                }
                tileIds[index] = tileBinding.root.id
                addView(tileBinding.root)
                tileViewList.add(tileBinding.root)
            }
        }
        if (missingEntriesToFullRow > 0) {
            // Fills the trailing slots. With 2 fillers and tileCount 6, space 2 goes to index 4
            // and space 1 to index 5, right after the four tiles.
            for (space in missingEntriesToFullRow downTo 1) {
                val spaceView = Space(context)
                spaceView.id = View.generateViewId()
                // Zero-sized, so it takes a Flow slot without drawing anything.
                spaceView.layoutParams = ConstraintLayout.LayoutParams(0, 0)
                addView(spaceView)
                tileIds[tileCount - space] = spaceView.id
                tileViewList.add(spaceView)
            }
        }
        // The Flow lays out children in this id order, and each id belongs to a view already added
        // to this layout.
        binding.tilesContainerTilesFlow.referencedIds = tileIds
        tileViews = tileViewList.toNonEmptyListOrNull()
    }

    private fun createTile(context: Context, tile: DynamicContentFeedElement.DynamicElementTeaser): DynamicElementMiniTeaserViewBinding {
        // Inflated without a parent, so the id and layout params are set by hand below.
        val miniTeaserViewBinding = DynamicElementMiniTeaserViewBinding.inflate(LayoutInflater.from(context))
        // Needs a fresh id because the Flow references children by id.
        miniTeaserViewBinding.root.id = View.generateViewId()
        // Width 0 lets the Flow size the tile from its constraints; -2 is WRAP_CONTENT for the
        // height.
        miniTeaserViewBinding.root.layoutParams = ConstraintLayout.LayoutParams(0, -2)
        miniTeaserViewBinding.configureWith(tile)
        return miniTeaserViewBinding
    }

    private fun setTitle(title: String?) {
        with(binding.tilesContainerTitleView) {
            this.text = title
            // Hidden when the title is null, empty or whitespace only.
            visibility = if (title != null && !title.isBlank()) View.VISIBLE else View.GONE
        }
    }

    private fun setSubtitle(subTitle: String?) {
        with(binding.tilesContainerSubTitleView) {
            this.text = subTitle
            // Unlike the title, a blank but non-null subtitle stays visible.
            isVisible = subTitle != null
        }
    }

    private fun setCtaButton(ctaText: String, size: Int, onClick: () -> (Unit)) {
        with(binding.tilesContainerCtaButton) {
            // With a cap of 6, the button shows only when there are 7 or more teasers.
            isVisible = size > maxTileCount //hide button if all tiles fit
            text = ctaText
            setOnClickListener { onCtaClick(onClick) }
        }
    }

    companion object {
        private const val DEFAULT_MAX_TILE_COUNT = 6
        private const val TILES_PER_ROW = 3
        /**
         * Sends the wrapper's id with the more-click action.
         */
        private fun onMoreClick(onClick: (DynamicElementAction) -> (Unit), wrapper: DynamicContentFeedElement.MiniTeaserWrapper) {
            onClick(DynamicElementAction.TilesContainerMoreClick(wrapper.id))
        }

        private fun onCtaClick(onClick: () -> Unit) {
            onClick()
        }

        private fun onDeeplinkClick(onClick: (DynamicElementAction) -> Unit, deeplink: String) {
            onClick(DynamicElementAction.Deeplink(deeplink))
        }
    }
}
