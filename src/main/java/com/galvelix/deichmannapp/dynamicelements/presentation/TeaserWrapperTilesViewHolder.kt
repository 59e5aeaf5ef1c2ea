/*
 * Holds a tile grid row for a teaser wrapper in a RecyclerView. bind passes the wrapper and the
 * action callback to the grid, which lays out the tiles.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation

import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles.DynamicElementTeaserWrapperGridView

class TeaserWrapperTilesViewHolder(
	teaserWrapperView: DynamicElementTeaserWrapperGridView,
	private val actionHandler: (DynamicElementAction) -> Unit
) : RecyclerView.ViewHolder(teaserWrapperView) {

	/**
	 * itemView is the grid given to the superclass, so this cast always succeeds.
	 */
	private val teaserWrapperGridView = itemView as DynamicElementTeaserWrapperGridView

	fun bind(teaserWrapper: DynamicContentFeedElement.TeaserWrapper) {
		teaserWrapperGridView.setTiles(teaserWrapper, actionHandler)
	}

}
