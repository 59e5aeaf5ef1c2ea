/*
 * Fetches a user choice from WeldeVex for the request's campaign, store, location, SKU and page
 * type. On the IO dispatcher, it turns the response into ProductDetailsProductRecommendations
 * through the campaign map built by toProductRecommendationCampaignsMap.
 */
package com.galvelix.deichmannapp.product.list.domain

import arrow.core.Either
import com.galvelix.deichmannapp.weldevex.data.WeldeVex
import com.galvelix.deichmannapp.weldevex.data.models.UserChoiceResponse
import com.galvelix.deichmannapp.product.list.data.toProductRecommendationCampaignsMap
import com.galvelix.deichmannapp.product.list.domain.model.ProductDetailsProductRecommendations
import com.galvelix.deichmannapp.store.domain.model.ProductRecommendationsRequest
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetProductRecommendations(private val weldeVex: WeldeVex) :
    Interactor<ProductRecommendationsRequest, ProductDetailsProductRecommendations> {

    /**
     * The call runs on Dispatchers.IO. A failure from userChoose passes through unchanged. On
     * success the response is mapped and can still give an empty campaign map, since that
     * conversion returns emptyMap on any exception.
     */
    override suspend fun run(params: ProductRecommendationsRequest): Either<Failure, ProductDetailsProductRecommendations> =
        withContext(Dispatchers.IO) {
            weldeVex.userChoose(
                params.campaignName,
                params.baseStore,
                params.location,
                params.productSKU,
                params.pageType
            ).map { userChoiceResponse: UserChoiceResponse ->
                ProductDetailsProductRecommendations.fromDynamicElementsMap(userChoiceResponse.toProductRecommendationCampaignsMap())
            }
        }
}
