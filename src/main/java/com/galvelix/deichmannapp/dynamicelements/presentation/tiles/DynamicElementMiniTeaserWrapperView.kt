/*
 * Renders a titled group of mini teaser tiles laid out by a ConstraintLayout Flow, plus a "show
 * all" button. The public setTiles fills title, subtitle, tiles and button, sending tile and
 * button clicks to one action handler. Tile views are created in code on each call: earlier ones
 * are removed first, at most six tiles are kept, and a short last row is padded with empty Space
 * views so the grid stays three wide.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles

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
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement.DynamicElementTeaser
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement.MiniTeaserWrapper
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction

import kotlin.collections.toList

import kotlin.collections.List

import kotlin.math.min

class DynamicElementMiniTeaserWrapperView : ConstraintLayout {

  private val binding = DynamicElementMiniTeaserWrapperViewBinding.inflate(LayoutInflater.from(context), this)

  /**
   * Views added by the last setTiles call, kept so the next call can remove them; null when none
   * were added.
   */
  private var tileViews: List<View>? = null

  private val maxTileCount = DEFAULT_MAX_TILE_COUNT

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  fun setTiles(
    miniTeaserWrapper: MiniTeaserWrapper,
    actionHandler: (action: DynamicElementAction) -> Unit,
  ) {
    setTitle(miniTeaserWrapper.title)
    setSubtitle(miniTeaserWrapper.subtitle)
    setTiles(miniTeaserWrapper.teasers, actionHandler)
    setCtaButton(context.getString(R.string.teaser_wrapper_show_all_button_title)) {
      actionHandler(DynamicElementAction.TilesContainerMoreClick(miniTeaserWrapper.id))
    }
  }

  private fun setTiles(
    items: List<DynamicElementTeaser>,
    actionHandler: (action: DynamicElementAction) -> Unit,
  ) {
    // remove previous views
    tileViews?.let { previousViews ->
      previousViews.forEach { removeView(it) }
      // The Flow must also drop the old ids, or it would keep references to views no longer in
      // this layout.
      tileViews = null
      binding.tilesContainerTilesFlow.referencedIds = intArrayOf()
    }

    // With no teasers the old tiles are already cleared, so the grid stays empty.
    if (items.isEmpty()) {
      return
    }

    // pad the last row with empty spaces
    val insufficientTeasers = items.size < maxTileCount && items.size % TILES_PER_ROW != 0
    val missingTeasers = if (insufficientTeasers) {
      TILES_PER_ROW - (items.size % TILES_PER_ROW)
    } else 0
    val totalItemsNeeded = min(
      maxTileCount,
      if (items.size % TILES_PER_ROW == 0) items.size else items.size + missingTeasers,
    )

    // The Flow places views in this array's order, so tiles take the first slots and Spaces the
    // last.
    val flowRefs = IntArray(totalItemsNeeded)
    val views = mutableListOf<View>()
    items.forEachIndexed { index, item ->
      if (index < maxTileCount) {
        val binding = createTile(context, item)
        item.deeplink?.let { deeplink ->
          binding.root.setOnClickListener { actionHandler(DynamicElementAction.Deeplink(deeplink)) }
        }

        flowRefs[index] = binding.root.id
        addView(binding.root)
        views.add(binding.root)
      }
    }

    if (insufficientTeasers) {
      // i runs from missingTeasers down to 1, filling slots total - missing up to total - 1; for 4
      // items that is slots 4 and 5.
      for (i in missingTeasers downTo 1) {
        val view = Space(context).apply {
          id = View.generateViewId()
          // A zero-sized Space only keeps its grid cell, so the real tiles keep the width of a
          // full row.
          layoutParams = ConstraintLayout.LayoutParams(0, 0)
        }

        addView(view)
        flowRefs[totalItemsNeeded - i] = view.id
        views.add(view)
      }
    }

    binding.tilesContainerTilesFlow.referencedIds = flowRefs
    tileViews = views.toList()
  }

  private fun createTile(context: Context, tile: DynamicElementTeaser): DynamicElementMiniTeaserViewBinding {
    return DynamicElementMiniTeaserViewBinding.inflate(LayoutInflater.from(context)).apply {
      // A generated id is needed because the Flow references children only by id.
      root.id = View.generateViewId()
      // Zero width lets the Flow assign the width of each column.
      root.layoutParams = ConstraintLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT)
      configureWith(tile)
    }
  }

  private fun setCtaButton(ctaText: String, onClick: () -> Unit) {
    binding.tilesContainerCtaButton.apply {
      text = ctaText
      setOnClickListener { onClick() }
    }
  }

  private fun setSubtitle(subTitle: String?) {
    binding.tilesContainerSubTitleView.apply {
      text = subTitle
      /* Hide if null */
      isVisible = subTitle != null
    }
  }

  private fun setTitle(title: String?) {
    binding.tilesContainerTitleView.apply {
      text = title
      /* Hide if null or blank */
      isVisible = title.isNullOrBlank().not()
    }
  }

  companion object {
    private const val TILES_PER_ROW = 3
    private const val DEFAULT_MAX_TILE_COUNT = TILES_PER_ROW * 2
  }
}
