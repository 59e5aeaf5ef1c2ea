/*
 * Turns WeldeVex choose responses into the app's dynamic element model. toDynamicCampaign goes
 * through each choice, prefers a dynamic-content variation over a product-recommendations one,
 * maps its payload to a DynamicElement whose id is the variation id, and drops choices that yield
 * nothing. getFlexibleCampaignSelectorNames reads the selector list that WeldeVex.flexibleCampaign
 * uses to decide whether to make a second request.
 */
package com.galvelix.deichmannapp.weldevex.data.mapper

import timber.log.Timber
import com.galvelix.deichmannapp.dynamicelements.domain.models.CampaignName
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicCampaign
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElement
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElementData
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElementKey
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.deichmannapp.weldevex.data.models.ChoiceVariations
import com.galvelix.deichmannapp.weldevex.data.models.DynamicContent
import com.galvelix.deichmannapp.weldevex.data.models.DynamicContentData
import com.galvelix.deichmannapp.weldevex.data.models.ProductsContent
import com.galvelix.deichmannapp.weldevex.data.models.ProductsData
import com.galvelix.deichmannapp.weldevex.data.models.UserChoiceResponse
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

/**
 * The when has no else, so it must cover every DynamicContent subtype; adding a new one fails
 * compilation until it is mapped here.
 */
internal fun DynamicContent.toDynamicElement(id: Int): DynamicElement {
    return when (this) {
        is DynamicContent.Header -> DynamicElement.Header(
            id = id,
            data = DynamicElementData.HeaderContainer(
                image = data.image,
                titleColor = data.titleColor,
                card = data.card
            )
        )
        is DynamicContent.Static -> DynamicElement.Static(
            id = id,
            data = DynamicElementData.StaticContainer(
                image = data.image,
                backgroundColor = data.backgroundColor,
                title = data.title,
                body = data.body,
                icon = data.icon.toIcon(),
                cta = data.cta
            )
        )
    }
}

/**
 * This when is exhaustive over the enum, so a new icon constant fails compilation until it gets a
 * branch.
 */
private fun DynamicContentData.StaticContainer.Icon.toIcon(): DynamicElementData.StaticContainer.Icon =
    when (this) {
        DynamicContentData.StaticContainer.Icon.CHECKMARK -> DynamicElementData.StaticContainer.Icon.CHECKMARK
    }

/**
 * Returns null for null or empty slots, so a recommendation without products creates no element
 * and toDynamicCampaign skips it.
 */
internal fun ProductsData.toDynamicElement(id: Int): DynamicElement? =
    if (this.slots.isNullOrEmpty()) {
        null
    } else {
        // slots is smart-cast to non-null here; SKUs are trimmed so that surrounding whitespace
        // does not end up in the product id, and slot ids are passed along unchanged.
        val productReferences = slots.map {
            ProductReference(
                productId = ProductIdentifier.Any(it.sku.trim()),
                weldeVexRecommendationSlotId = it.slotId
            )
        }
        // All three content kinds receive the same product references and differ only in which
        // header fields are copied.
        when (productsContent) {
            is ProductsContent.Products -> {
                DynamicElement.Products(
                    id = id,
                    data = DynamicElementData.ProductRecoContainer(
                        productRecos = productReferences,
                        title = productsContent.data.title,
                        gate = productsContent.data.gate,
                    )
                )
            }
            is ProductsContent.ProductsWithImage -> {
                DynamicElement.ProductsWithImage(
                    id = id,
                    data = DynamicElementData.ProductRecoWithImageContainer(
                        productRecos = productReferences,
                        image = productsContent.data.image,
                        title = productsContent.data.title,
                        cta = productsContent.data.cta,
                    )
                )
            }
            is ProductsContent.RecommendationsContainer -> {
                DynamicElement.ProductRecommendations(
                    id = id,
                    data = DynamicElementData.ProductRecommendationsTwoLineHeader(
                        productRecommendations = productReferences,
                        title = productsContent.data.title,
                        subtitle = productsContent.data.subtitle,
                    )
                )
            }
        }
    }

/**
 * Takes the first choice whose campaignName equals the one requested, then that choice's first
 * flexible-campaign variation. A missing choice, variation, payload data or selector list each
 * gives an empty list, and the campaign name is logged whenever the data is missing.
 */
internal fun UserChoiceResponse.getFlexibleCampaignSelectorNames(campaignName: CampaignName): List<String> {
    return choices.firstOrNull { it.campaignName == campaignName }?.variations
        ?.filterIsInstance<ChoiceVariations.FlexibleCampaign>()?.firstOrNull()?.payload?.data
        .also {
            if (it == null) {
                Timber.d(campaignName.toString())
            }
        }
        ?.selectorNamesList
        ?: emptyList()
}

// Maps the choices of the response to the elements of a dynamic campaign
internal fun UserChoiceResponse.toDynamicCampaign(campaignName: CampaignName): DynamicCampaign {
    // mapNotNull drops choices that have no variations, no matching variation, null payload data,
    // or products data without slots.
    return choices.mapNotNull { choice ->
        val dynamicContent = choice.variations
            ?.filterIsInstance<ChoiceVariations.DynamicContent>()
            ?.firstOrNull()
        // A choice that has a dynamic-content variation never falls back to product
        // recommendations, even when that variation's payload data is null.
        val dynamicElement = if (dynamicContent != null) {
            dynamicContent.payload.data?.toDynamicElement(dynamicContent.id)
        } else {
            choice.variations
                ?.filterIsInstance<ChoiceVariations.ProductRecommendations>()
                ?.firstOrNull()
                ?.let {
                    it.payload.data?.toDynamicElement(it.id)
                }
        }

        // associateBy uses the element id, which is the variation id, as the key; when two choices
        // produce the same id, the later one replaces the earlier.
        dynamicElement
    }.associateBy { DynamicElementKey(it.id) }
        .let {
            DynamicCampaign(
                campaignName = campaignName,
                dynamicElements = it
            )
        }
}
