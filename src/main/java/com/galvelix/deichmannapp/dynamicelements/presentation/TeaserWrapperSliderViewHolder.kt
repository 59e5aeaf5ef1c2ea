/*
 * Holds a horizontal slider row for a teaser wrapper in a RecyclerView. It hands each bound
 * wrapper, with the shared action callback, to that slider view.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation

import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.horizontalslider.DynamicElementSliderWrapperView

class TeaserWrapperSliderViewHolder(
	teaserWrapperView: DynamicElementSliderWrapperView,
	private val actionHandler: (DynamicElementAction) -> Unit
) : RecyclerView.ViewHolder(teaserWrapperView) {

	/**
	 * The cast always holds, since itemView is the slider passed to the superclass constructor.
	 */
	private val teaserWrapperView = itemView as DynamicElementSliderWrapperView

	fun bind(teaserWrapper: DynamicContentFeedElement.TeaserWrapper) {
		teaserWrapperView.setTeaserWrapper(teaserWrapper, actionHandler)
	}
}
