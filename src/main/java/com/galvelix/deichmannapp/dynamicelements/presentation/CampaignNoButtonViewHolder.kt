/*
 * Binds a CampaignNoButton element to its view. The view reports clicked deeplinks through
 * onDeeplink, which wraps each string in a Deeplink action and passes it to the handler supplied
 * at construction.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation

import androidx.recyclerview.widget.RecyclerView

import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.presentation.campaign.DynamicElementCampaignNoButtonView
import com.galvelix.deichmannapp.dynamicelements.presentation.model.DynamicElementAction

class CampaignNoButtonViewHolder(
    campaignView: DynamicElementCampaignNoButtonView,
    private val actionHandler: (DynamicElementAction) -> Unit
) :
    RecyclerView.ViewHolder(campaignView) {
    private val campaignView: DynamicElementCampaignNoButtonView

    init {
        // The constructor passes this same view to the superclass as itemView, so the cast always
        // succeeds.
        this.campaignView = itemView as DynamicElementCampaignNoButtonView
    }

    fun bind(campaign: DynamicContentFeedElement.CampaignNoButton) =
        campaignView.setCampaignNoButton(campaign, ::onDeeplink)

    private fun onDeeplink(deeplink: String) {
        actionHandler(DynamicElementAction.Deeplink(deeplink))
    }
}
