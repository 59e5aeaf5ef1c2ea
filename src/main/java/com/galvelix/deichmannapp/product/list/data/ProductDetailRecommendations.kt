/*
 * Turns a user-choice response into a map from campaign name to DynamicCampaign that holds only
 * product recommendation elements. The public extension walks each Choice and hands it to the
 * private helper. The helper keeps the ProductRecommendations variations, maps each payload
 * through toDynamicElement and keeps only results that are product recommendations. It logs each
 * step that drops a variation. Campaigns left with no elements are dropped, and an exception
 * during the mapping yields an empty map.
 */
package com.galvelix.deichmannapp.product.list.data

import arrow.core.Either
import arrow.core.getOrElse
import arrow.core.toOption
import com.galvelix.deichmannapp.core.utils.filterNotNullValues
import com.galvelix.deichmannapp.dynamicelements.domain.models.CampaignName
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicCampaign
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElement
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElementKey
import com.galvelix.deichmannapp.weldevex.data.mapper.toDynamicElement
import com.galvelix.deichmannapp.weldevex.data.models.Choice
import com.galvelix.deichmannapp.weldevex.data.models.ChoiceVariations
import com.galvelix.deichmannapp.weldevex.data.models.ProductsData
import com.galvelix.deichmannapp.weldevex.data.models.UserChoiceResponse
import timber.log.Timber

private fun extractProductRecommendationDynamicElements(choice: Choice): Map<DynamicElementKey, DynamicElement> {
    val productRecommendationVariations: List<ChoiceVariations.ProductRecommendations>? =
        choice.variations?.filterIsInstance<ChoiceVariations.ProductRecommendations>()
    // Only a null variations list is logged; a non-null list with no ProductRecommendations
    // entries gives an empty list here and an empty map without a log.
    if (productRecommendationVariations == null) {
        Timber.d("Campaign:${choice.campaignName}. Product recommendations variations not present")
    }
    // Keys come from dto.id, so if two variations share an id, associate keeps the later one.
    return productRecommendationVariations?.associate { dto: ChoiceVariations.ProductRecommendations ->
        val key: DynamicElementKey = DynamicElementKey(dto.id)
        // Each step turns a missing value into None and logs why: no payload data,
        // toDynamicElement returning null, or a result of another DynamicElement type. The
        // survivor is rebuilt with the variation's own id and the mapped data; any None ends as
        // null.
        val element: DynamicElement.ProductRecommendations? =
            dto.payload.data.toOption()
                .onNone {
                    Timber.d("Campaign:${choice.campaignName}. Product recommendations payload not present")
                }
                .flatMap { productsData: ProductsData ->
                    productsData.toDynamicElement(dto.id).toOption().onNone {
                        Timber.d("Campaign:${choice.campaignName}. Product recommendations could not be mapped")
                    }
                }
                .flatMap { dynamicElement ->
                    (dynamicElement as? DynamicElement.ProductRecommendations).toOption().onNone {
                        Timber.d("Campaign:${choice.campaignName}. Dynamic element is not a product recommendation")
                    }
                }
                .map { default ->
                    DynamicElement.ProductRecommendations(
                        id = dto.id,
                        data = default.data
                    )
                }
                .getOrNull()
        // Null elements are removed by filterNotNullValues, and orEmpty turns a null variations
        // list into an empty map.
        key to element
    }?.filterNotNullValues().orEmpty()
}

fun UserChoiceResponse.toProductRecommendationCampaignsMap():
        Map<CampaignName, DynamicCampaign> =
    Either.catch {
        // A choice whose helper map is empty becomes null and is filtered out. For example,
        // choices A (one valid recommendation) and B (none) give only {A -> DynamicCampaign(A,
        // {key -> element})}. Duplicate campaign names keep the last choice.
        choices.associate {
                choice: Choice ->
            choice.campaignName to extractProductRecommendationDynamicElements(choice)
                .let { dynamicElements ->
                    if (dynamicElements.isEmpty()) null
                    else DynamicCampaign(
                        campaignName = choice.campaignName,
                        dynamicElements = dynamicElements,
                    )
                }
        }.filterNotNullValues()
    }.getOrElse { emptyMap() }
