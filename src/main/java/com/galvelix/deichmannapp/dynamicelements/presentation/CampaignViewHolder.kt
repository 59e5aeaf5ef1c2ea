/*
 * Binds a Campaign element to its view and sends two kinds of callbacks to one shared handler.
 * Actions the view builds itself pass through unchanged. Info text clicks are wrapped in a
 * CampaignInfoClick action first.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation

import androidx.recyclerview.widget.RecyclerView

import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.presentation.campaign.DynamicElementCampaignView
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction

class CampaignViewHolder(
    campaignView: DynamicElementCampaignView,
    private val actionHandler: (DynamicElementAction) -> Unit
) :
    RecyclerView.ViewHolder(campaignView) {
    private val campaignView: DynamicElementCampaignView

    init {
        // The constructor gives this same view to the superclass as itemView, so the cast cannot
        // fail.
        this.campaignView = itemView as DynamicElementCampaignView
    }

    fun bind(campaign: DynamicContentFeedElement.Campaign) =
        campaignView.setCampaign(
            campaign,
            ::onAction,
            ::onInfoTextClick,
        )

    /**
     * The clicked info text travels as a CharSequence inside the action.
     */
    fun onInfoTextClick(infoText: CharSequence) {
        actionHandler(DynamicElementAction.CampaignInfoClick(infoText))
    }

    fun onAction(action: DynamicElementAction) {
        actionHandler(action)
    }
}
