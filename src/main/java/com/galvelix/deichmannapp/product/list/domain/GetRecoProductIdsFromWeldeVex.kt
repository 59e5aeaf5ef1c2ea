/*
 * Asks the WeldeVex user choose call for recommendations using the campaign name, base store,
 * location, product SKU and page type from the request. On success it turns the response into a
 * campaigns map and builds the three-slot recommendations model from it. Each slot is then reduced
 * to a title and a list of product ids. A failure from the call is passed through unchanged.
 */
package com.galvelix.deichmannapp.product.list.domain

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.galvelix.deichmannapp.weldevex.data.WeldeVex
import com.galvelix.deichmannapp.product.list.data.toProductRecommendationCampaignsMap
import com.galvelix.deichmannapp.product.list.domain.model.ProductDetailsProductRecommendations
import com.galvelix.deichmannapp.store.domain.model.ProductRecommendationsRequest
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor

/**
 * Turns a WeldeVex choose call into a map keyed by RECO1, RECO2 and RECO3, each holding a
 * title and product ids.
 */
class GetRecoProductIdsFromWeldeVex(
    private val weldeVex: WeldeVex
) : Interactor<ProductRecommendationsRequest, Map<String, Pair<String, List<String>>>> {

    /**
     * Call WeldeVex and parse the title and product ids of each recommendation
     */
    override suspend fun run(params: ProductRecommendationsRequest): Either<Failure, Map<String, Pair<String, List<String>>>> {
        params.run {
            // Only the Right case is mapped; the Left branch returns the original Either as it is,
            // so the caller sees the service's own Failure.
            return when (
                val choose = weldeVex.userChoose(
                    campaignName,
                    baseStore,
                    location,
                    productSKU,
                    pageType
                )
            ) {
                is Right -> {
                    Right(mutableMapOf<String, Pair<String, List<String>>>().apply {
                        val recos =
                            ProductDetailsProductRecommendations.fromDynamicElementsMap(choose.value.toProductRecommendationCampaignsMap())
                        // A missing slot becomes an empty title with no ids, so a successful
                        // result always holds all three keys even when the response has fewer
                        // recommendations.
                        put(RECO1, recos.productRecommendation1?.getProductIdList() ?: Pair("", emptyList()))
                        put(RECO2, recos.productRecommendation2?.getProductIdList() ?: Pair("", emptyList()))
                        put(RECO3, recos.productRecommendation3?.getProductIdList() ?: Pair("", emptyList()))
                    })
                }
                is Left -> choose
            }
        }
    }
}
