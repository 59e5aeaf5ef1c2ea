/*
 * Reduces one dynamic campaign to a title and the product ids of its first dynamic element.
 * Supported element types each carry a product list and a title in their own shape. A missing or
 * unsupported element does not raise an error: it yields an empty title and an empty list. The
 * three key constants name the slots of the map the recommendation interactor returns.
 */
package com.galvelix.deichmannapp.product.list.domain

import arrow.core.Either.Left
import arrow.core.Either.Right

import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicCampaign
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElement
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListsFailure

const val RECO1 = "reco1"

const val RECO2 = "reco2"

const val RECO3 = "reco3"

/**
 * Only the first value of dynamicElements is read; any further elements in the campaign are
 * ignored.
 */
internal fun DynamicCampaign.getProductIdList(): Pair<String, List<String>> {
    // An empty map gives null here, which is handled as an empty but successful list below.
    val element = dynamicElements.values.firstOrNull() as DynamicElement?
    val products = when (element) {
        null -> {
            Right<List<ProductReference>>(emptyList())
        }
        is DynamicElement.Products -> {
            Right(element.data.productRecos)
        }
        is DynamicElement.ProductsWithImage -> {
            Right(element.data.productRecos)
        }
        is DynamicElement.ProductRecommendations -> {
            Right(element.data.productRecommendations)
        }
        else -> {
            // The failure built here is not returned; the Left branch below turns it into the same
            // empty pair used for a missing element.
            Left(ProductListsFailure.RecommendationNotOfSupportedType(""))
        }
    }

    return when (products) {
        is Right -> {
            Pair(
                when (element) {
                    // A ProductRecommendations element with a null title also yields an empty
                    // title, but it keeps its product ids.
                    null -> // fallback
                        ""
                    is DynamicElement.ProductRecommendations -> element.data.title ?: ""
                    is DynamicElement.Products -> element.data.title.text
                    is DynamicElement.ProductsWithImage -> element.data.title.text
                    else -> ""
                },
                products.value.map { it.productId.id }
            )
        }
        is Left -> {
            Pair("", emptyList())
        }
    }
}
