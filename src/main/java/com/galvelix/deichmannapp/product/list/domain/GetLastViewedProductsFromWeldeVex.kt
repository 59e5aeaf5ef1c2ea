/*
 * Loads recommended products for a horizontal slider. The recommended product ids come from
 * WeldeVex and the product data from the shop connector. WeldeVex's user-choice response is
 * reduced to product recommendation campaigns. Only the productRecommendation3 campaign's first
 * element is read and its product references turned into ProductIds. Those ids are resolved by
 * ShopConnector. The products are combined with the locally stored wishlist ids and two feature
 * flags to build the slider items.
 */
package com.galvelix.deichmannapp.product.list.domain

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.left
import arrow.core.right
import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElement
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListUiState
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListsFailure
import com.galvelix.deichmannapp.weldevex.data.WeldeVex
import com.galvelix.deichmannapp.product.data.createItemListForHorizontalSlider
import com.galvelix.deichmannapp.product.list.data.toProductRecommendationCampaignsMap
import com.galvelix.deichmannapp.product.list.domain.model.ProductDetailsProductRecommendations
import com.galvelix.deichmannapp.store.domain.model.ProductRecommendationsRequest
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.sdk.models.ProductId

class GetLastViewedProductsFromWeldeVex(
    private val weldeVex: WeldeVex,
    private val shopConnector: ShopConnector,
    private val featureFlags: FeatureFlags,
    storage: Storage
) :
    Interactor<ProductRecommendationsRequest, DynamicElementProductListUiState> {
    /**
     * The DAO is read from storage once, at construction, and reused for every run.
     */
    private val tempWishlistProductsDao = storage.tempWishlistProductsDao

    override suspend fun run(params: ProductRecommendationsRequest): Either<Failure, DynamicElementProductListUiState> {
        // The wishlist is read even when the WeldeVex call failed; only the product lookup waits
        // on success.
        val productRecommendations = getProductsFromWeldeVex(params)
        val wishlistProducts = tempWishlistProductsDao.getWishlistProducts().map { it.productId }
        // A Left from WeldeVex skips getProductsForIds and is returned unchanged. A Right with an
        // empty list is still passed on to the lookup.
        return productRecommendations.flatMap { productsIds: List<ProductId> ->
            shopConnector.getProductsForIds(productsIds).map { products ->
                createItemListForHorizontalSlider(
                    products,
                    wishlistProducts,
                    isLoyaltyPriceEnabled = featureFlags.isLoyaltyPriceEnabled(),
                    isLowestPriceEnabled = featureFlags.isLowestPriceEnabled()
                )
            }
        }
    }

    /**
     * All five request fields are forwarded to userChoose in this order; a failure from it is
     * returned as is.
     */
    private suspend fun getProductsFromWeldeVex(params: ProductRecommendationsRequest): Either<Failure, List<ProductId>> =
        weldeVex.userChoose(
            params.campaignName,
            params.baseStore,
            params.location,
            params.productSKU,
            params.pageType
        ).flatMap { userChoiceResponse ->
            val dynamicVariation: DynamicElement? =
                ProductDetailsProductRecommendations.fromDynamicElementsMap(userChoiceResponse.toProductRecommendationCampaignsMap())
                    .productRecommendation3?.dynamicElements?.values?.firstOrNull()
            // Only the first value of the campaign's element map is used, so which element wins
            // depends on that map's iteration order. A missing campaign or element gives an empty
            // success. The three supported types each yield their product references. Any other
            // type gives a RecommendationNotOfSupportedType failure with an empty message. Every
            // reference's productId.id is then wrapped in a new ProductId.
            when (dynamicVariation) {
                null -> emptyList<ProductReference>().right()
                is DynamicElement.Products -> dynamicVariation.data.productRecos.right()
                is DynamicElement.ProductsWithImage -> dynamicVariation.data.productRecos.right()
                is DynamicElement.ProductRecommendations -> dynamicVariation.data.productRecommendations.right()
                else -> ProductListsFailure.RecommendationNotOfSupportedType("").left()
            }.map { it.map { ProductId(it.productId.id) } }
        }
}
