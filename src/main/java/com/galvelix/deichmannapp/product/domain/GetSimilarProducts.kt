/*
 * Fetches the products similar to the product whose ID is given as params and turns them into two
 * slider UI states. Local wishlist IDs and both feature-flag values feed each slider build. A Left
 * from the connector is returned unchanged.
 */
package com.galvelix.deichmannapp.product.domain

import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListUiState
import com.galvelix.deichmannapp.product.data.createItemListForHorizontalSlider
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.sdk.models.ProductId
import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

/**
 * Caps how many products each similar-products slider receives.
 */
const val PRODUCT_LIST_SIZE = 8

class GetSimilarProducts(
    val storage: Storage,
    val shopConnector: ShopConnector,
    val featureFlags: FeatureFlags,
) : Interactor<String, List<DynamicElementProductListUiState>> {
    private val tempWishlistProductsDao = storage.tempWishlistProductsDao

    override suspend fun run(params: String): Either<Failure, List<DynamicElementProductListUiState>> {
        // The wishlist is read before the network call, whatever that call returns.
        val wishlistProductIds = tempWishlistProductsDao
            .getWishlistProducts()
            .map { it.productId }

        // params is passed directly to the connector as the product to find similar items for.
        return when (val productsResult = shopConnector.getSimilarProducts(params)) {
            is Right -> {
                val list = productsResult.value
                // The first slider takes the first eight products and the second takes the last
                // eight. With 12 products, both hold indices 4–7. With 8 or fewer, both hold the
                // same list, and with 16 they share nothing.
                val result = listOf(
                    createItemListForHorizontalSlider(
                        list.take(PRODUCT_LIST_SIZE),
                        wishlistProductIds,
                        isLoyaltyPriceEnabled = featureFlags.isLoyaltyPriceEnabled(),
                        isLowestPriceEnabled = featureFlags.isLowestPriceEnabled(),
                    ),
                    createItemListForHorizontalSlider(
                        list.takeLast(PRODUCT_LIST_SIZE),
                        wishlistProductIds,
                        isLoyaltyPriceEnabled = featureFlags.isLoyaltyPriceEnabled(),
                        isLowestPriceEnabled = featureFlags.isLowestPriceEnabled(),
                    ),
                )
                Right(result)
            }

            is Left -> productsResult
        }
    }
}
