/*
 * Binds a colored paragraph element to its view. It passes two callbacks: one wraps info text in a
 * CampaignInfoClick action and the other wraps deeplinks in a Deeplink action, both sent to the
 * shared handler. stopCountdown lets whoever owns the holder halt the view's countdown.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation

import androidx.recyclerview.widget.RecyclerView

import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.presentation.coloredparagraph.ColoredParagraphView
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction

class ColoredParagraphViewHolder(
    coloredParagraphView: ColoredParagraphView,
    private val actionHandler: (DynamicElementAction) -> Unit,
) :
    RecyclerView.ViewHolder(coloredParagraphView) {

    private val coloredParagraphView: ColoredParagraphView

    init {
        // The constructor supplies this same view as itemView, so the cast always succeeds.
        this.coloredParagraphView = itemView as ColoredParagraphView
    }

    fun bind(coloredParagraph: DynamicContentFeedElement.DynamicElementColoredParagraph) =
        coloredParagraphView.transformAndSetColoredParagraph(
            coloredParagraph,
            ::onInfoTextClick,
            ::onDeeplink,
        )

    fun onInfoTextClick(infoText: CharSequence) {
        actionHandler(DynamicElementAction.CampaignInfoClick(infoText))
    }

    fun onDeeplink(deeplink: String) {
        actionHandler(DynamicElementAction.Deeplink(deeplink))
    }

    /**
     * This only delegates to the view; the holder never calls it itself.
     */
    fun stopCountdown() = coloredParagraphView.stopCountdown()
}
