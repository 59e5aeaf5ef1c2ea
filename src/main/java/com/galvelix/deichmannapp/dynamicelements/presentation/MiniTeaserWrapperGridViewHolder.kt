/*
 * Holds a grid-style mini teaser wrapper view in a RecyclerView row and passes each bound wrapper
 * element, along with the adapter's action callback, to that view.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation

import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles.DynamicElementMiniTeaserWrapperGridView

class MiniTeaserWrapperGridViewHolder(
    miniTeaserWrapperView: DynamicElementMiniTeaserWrapperGridView,
    private val actionHandler: (DynamicElementAction) -> Unit,
) : RecyclerView.ViewHolder(miniTeaserWrapperView) {

    /**
     * itemView is the view given to the constructor, so this cast back to its concrete type always
     * succeeds.
     */
    private val miniTeaserWrapperView = itemView as DynamicElementMiniTeaserWrapperGridView

    fun bind(miniTeaserWrapper: DynamicContentFeedElement.MiniTeaserWrapper) {
        // The same actionHandler from construction is reused on every bind, so clicks from rebound
        // rows go to the same handler.
        miniTeaserWrapperView.setTiles(miniTeaserWrapper, actionHandler)
    }
}
