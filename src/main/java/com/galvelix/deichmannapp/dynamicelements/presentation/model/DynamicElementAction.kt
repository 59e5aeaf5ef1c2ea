/*
 * Closed set of the user actions that dynamic elements can produce, each carrying only the data
 * its handler needs, such as a URL, an id, a product or a list of product references.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.model

import android.view.View
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.deichmannapp.weldevex.data.models.common.Information
import com.galvelix.occ.bridge.android.commerce.model.Product

sealed class DynamicElementAction {
    data class ExternalLink(val url: String): DynamicElementAction()
    data class HeaderInfoClick(val information: Information): DynamicElementAction()
    data class CampaignInfoClick(val infoText: CharSequence): DynamicElementAction()
    /**
     * Pairs a View with a String and carries them with the clicked product, for use as a shared
     * element.
     */
    data class ProductClick(val product: Product, val sharedElement: Pair<View, String>): DynamicElementAction()
    data class Deeplink(val deeplink: String): DynamicElementAction()
    data class ProductRecoMoreClick(val title: String, val productReferences: List<ProductReference>) : DynamicElementAction()
    data class TilesContainerMoreClick(val id: String): DynamicElementAction()
}
