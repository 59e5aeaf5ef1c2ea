/*
 * Holds a horizontal slider view for mini teaser wrapper elements and, on each bind, gives the
 * slider the element and the action callback it received at construction.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation

import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.horizontalslider.DynamicElementSliderWrapperView

class MiniTeaserWrapperSliderViewHolder(
    miniTeaserWrapperView: DynamicElementSliderWrapperView,
    private val actionHandler: (DynamicElementAction) -> Unit,
) : RecyclerView.ViewHolder(miniTeaserWrapperView) {

    /**
     * The cast succeeds because itemView is the slider view passed to the constructor.
     */
    private val teaserWrapperView = itemView as DynamicElementSliderWrapperView

    fun bind(teaserWrapper: DynamicContentFeedElement.MiniTeaserWrapper) {
        teaserWrapperView.setMiniTeaser(teaserWrapper, actionHandler)
    }
}
