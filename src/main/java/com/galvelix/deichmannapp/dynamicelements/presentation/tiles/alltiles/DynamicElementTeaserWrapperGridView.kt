/*
 * Renders a teaser wrapper element as a title, a subtitle, a Flow grid of up to four tiles in rows
 * of two, and a show-all button. A bind first clears the tiles from any earlier call and sets the
 * Flow's vertical gap from the spacing dimension. It then inflates the tiles, adds them and at
 * most one filler as children, and passes their ids to the Flow in order. The views added are kept
 * in tileViews for removal on the next bind. Taps on tiles and on the button reach the caller's
 * handler as DynamicElementAction values.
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
import com.galvelix.deichmannapp.databinding.DynamicElementTeaserViewBinding
import com.galvelix.deichmannapp.databinding.DynamicElementTeaserWrapperViewBinding
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.configureWith

import kotlin.math.min

/**
 * View to render a [DynamicContentFeedElement.TeaserWrapper] as a flow of up to 4 tiles in rows of 2.
 * An incomplete last row is filled up with an empty space. A "Show all" button is only shown if there are
 * more tiles than the maximum.
 */
class DynamicElementTeaserWrapperGridView : ConstraintLayout {
    /**
     * Every constructor inflates this with the layout itself as parent, so its views exist before
     * setTiles runs.
     */
    private val binding: DynamicElementTeaserWrapperViewBinding
    /**
     * Children added by the previous bind, or null until a bind adds any.
     */
    private var tileViews: NonEmptyList<View>? = null
    /**
     * Cap on shown tiles and the count the show-all check compares against. Inside setTiles, a
     * local value of the same name shadows it.
     */
    private val maxTileCount = 4

    constructor(context: Context) : super(context) {
        binding = DynamicElementTeaserWrapperViewBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DynamicElementTeaserWrapperViewBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DynamicElementTeaserWrapperViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * The button receives the full teaser count, so it reflects teasers cut off by the cap.
     */
    fun setTiles(teaserWrapper: DynamicContentFeedElement.TeaserWrapper, actionHandler: (DynamicElementAction) -> Unit) {
        setTitle(teaserWrapper.title)
        setSubtitle(teaserWrapper.subtitle)
        setTiles(teaserWrapper.teasers, actionHandler)
        setCtaButton(
            context.getString(R.string.teaser_wrapper_show_all_button_title),
            teaserWrapper.teasers.size
        ) { onMoreClick(actionHandler, teaserWrapper) }
    }

    private fun setTiles(items: List<DynamicContentFeedElement.DynamicElementTeaser>, actionHandler: (DynamicElementAction) -> Unit) {
        // Removing the earlier tiles and filler, and emptying the Flow's ids, keeps repeated binds
        // from stacking tiles.
        tileViews?.let { tileViews ->
            tileViews.forEach { tileView -> removeView(tileView) }
            this.tileViews = null
            binding.tilesContainerTilesFlow.referencedIds = IntArray(0)
        }
        // Runs before the empty check, so the gap is applied even when no tiles follow.
        binding.tilesContainerTilesFlow.setVerticalGap(calculateVerticalGap())
        if (items.isEmpty()) {
            return
        }
        val tileCount = min(maxTileCount, items.size)
        // Based on the capped count: 3 teasers need one filler, while 5 need none because only 4
        // are shown.
        val missingEntriesToFullRow = if (tileCount % 2 == 0) 0 else 1 // check if the last row is filled with 2 items, or it needs a filler
        // Gives 4 for 3 teasers and 2 for 1 teaser; for 5 teasers it stays 5 and is capped on the
        // next line.
        val finalTileCount = if (missingEntriesToFullRow == 0) items.size else items.size + missingEntriesToFullRow
        // From here on this local value shadows the field: 1 teaser gives 2, 3 teasers give 4, and
        // 5 teasers give 4.
        val maxTileCount = min(maxTileCount, finalTileCount)
        val tileIds = IntArray(maxTileCount)
        val tileViewList = mutableListOf<View>()
        // Tiles fill the indices below min(4, teasers), which always fit in the id array; the
        // filler takes any slot left over.
        items.forEachIndexed { index, item ->
            if (index < maxTileCount) {
                val tileBinding = createTile(context, item)
                // Teasers without a deeplink get no click listener.
                item.deeplink?.let { deeplink ->
                    tileBinding.root.setOnClickListener { onDeeplinkClick(actionHandler, deeplink) }
                }
                tileIds[index] = tileBinding.root.id
                addView(tileBinding.root)
                tileViewList.add(tileBinding.root)
            }
        }
        // With two tiles per row, at most one filler is ever needed, and it goes in the last slot
        // right after the tiles.
        if (missingEntriesToFullRow != 0) {
            val spaceView = Space(context)
            spaceView.id = View.generateViewId()
            // Zero-sized placeholder that holds a Flow slot without drawing anything.
            spaceView.layoutParams = ConstraintLayout.LayoutParams(0, 0)
            addView(spaceView)
            tileIds[maxTileCount - 1] = spaceView.id
            tileViewList.add(spaceView)
        }
        // The Flow places children in this order, so the tiles come first and the filler last.
        binding.tilesContainerTilesFlow.referencedIds = tileIds
        tileViews = tileViewList.toNonEmptyListOrNull()
    }

    private fun calculateVerticalGap(): Int {
        // Returns the spacing dimension as a whole number of pixels, truncated.
        return context.resources.getDimensionPixelOffset(R.dimen.spacing)
    }

    private fun createTile(context: Context, tile: DynamicContentFeedElement.DynamicElementTeaser): DynamicElementTeaserViewBinding {
        // Inflated without a parent; the id and layout params set below let it work as a Flow
        // child.
        val miniTeaserViewBinding = DynamicElementTeaserViewBinding.inflate(LayoutInflater.from(context))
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
            // A blank but non-null subtitle stays visible.
            isVisible = subTitle != null
        }
    }

    private fun setCtaButton(ctaText: String, size: Int, onClick: () -> (Unit)) {
        with(binding.tilesContainerCtaButton) {
            // Compares against the field value of 4, so the button shows only when there are 5 or
            // more teasers.
            isVisible = size > maxTileCount //hide button if all tiles fit
            text = ctaText
            setOnClickListener { onCtaClick(onClick) }
        }
    }

    companion object {
        private const val DEFAULT_MAX_TILE_COUNT = 4
        private fun onMoreClick(onClick: (DynamicElementAction) -> (Unit), wrapper: DynamicContentFeedElement.TeaserWrapper) {
            // Sends the wrapper's id with the more-click action.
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
