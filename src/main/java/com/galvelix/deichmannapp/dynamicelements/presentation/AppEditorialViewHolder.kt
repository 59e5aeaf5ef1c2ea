/*
 * Binds an AppEditorial element to its view. When the view reports a deeplink click, the holder
 * wraps the string in a Deeplink action and passes it to the handler given at construction.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation

import androidx.recyclerview.widget.RecyclerView

import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.presentation.appeditorial.DynamicElementAppEditorialView
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction

class AppEditorialViewHolder(
    appEditorialView: DynamicElementAppEditorialView,
    private val actionHandler: (DynamicElementAction) -> Unit,
) :
    RecyclerView.ViewHolder(appEditorialView) {
    private val appEditorialView: DynamicElementAppEditorialView

    init {
        // The constructor hands this same view to the superclass as itemView, so the cast cannot
        // fail.
        this.appEditorialView = itemView as DynamicElementAppEditorialView
    }

    /**
     * The view may report a null deeplink; such clicks are dropped, so onDeeplink only ever
     * receives non-null strings.
     */
    fun bind(appEditorial: DynamicContentFeedElement.AppEditorial) =
        appEditorialView.setAppEditorial(appEditorial) { it?.let(::onDeeplink) }

    private fun onDeeplink(deeplink: String) {
        actionHandler(DynamicElementAction.Deeplink(deeplink))
    }
}
