/*
 * RecyclerView view holder for a teaser wrapper element; bind passes the element and the action
 * handler from the constructor to the wrapper view's setTiles.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation

import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction
import com.galvelix.deichmannapp.dynamicelements.presentation.tiles.DynamicElementTeaserWrapperView

class TeaserWrapperViewHolder(
    teaserWrapperView: DynamicElementTeaserWrapperView,
    private val actionHandler: (DynamicElementAction) -> Unit
) : RecyclerView.ViewHolder(teaserWrapperView) {
    /**
     * The cast recovers the typed view given to the constructor, because RecyclerView.ViewHolder
     * exposes itemView only as a plain View.
     */
    private val teaserWrapperView = itemView as DynamicElementTeaserWrapperView

    fun bind(teaserWrapper: DynamicContentFeedElement.TeaserWrapper) {
        teaserWrapperView.setTiles(teaserWrapper, actionHandler)
    }
}
