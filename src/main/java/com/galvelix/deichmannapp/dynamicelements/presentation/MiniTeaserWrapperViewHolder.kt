/*
 * RecyclerView view holder that shows a mini teaser wrapper element: bind hands the element and
 * the action handler from the constructor to the wrapper view, which builds its tiles.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation

import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.DynamicElementMiniTeaserWrapperView

class MiniTeaserWrapperViewHolder(
    miniTeaserWrapperView: DynamicElementMiniTeaserWrapperView,
    private val actionHandler: (DynamicElementAction) -> Unit
) : RecyclerView.ViewHolder(miniTeaserWrapperView) {
    /**
     * itemView is the view passed to the constructor, so this cast always succeeds and gives bind
     * typed access to setTiles.
     */
    private val miniTeaserWrapperView = itemView as DynamicElementMiniTeaserWrapperView

    fun bind(miniTeaserWrapper: DynamicContentFeedElement.MiniTeaserWrapper) {
        miniTeaserWrapperView.setTiles(miniTeaserWrapper, actionHandler)
    }

}
