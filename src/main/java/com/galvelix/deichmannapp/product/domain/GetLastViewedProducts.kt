/*
 * Builds the UI state for a horizontal slider of recently viewed products. It reads the stored
 * last-viewed IDs and drops the one equal to params. It then reads the stored wishlist IDs and
 * asks the shop connector for the products of the remaining IDs. The products go to
 * createItemListForHorizontalSlider together with the wishlist IDs and two feature-flag values.
 * Exceptions from the local reads are not caught here, so they reach the caller.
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

class GetLastViewedProducts(
    val storage: Storage,
    val shopConnector: ShopConnector,
    val featureFlags: FeatureFlags,
) : Interactor<String, DynamicElementProductListUiState> {
    /**
     * The DAOs are taken from storage once, at construction, and reused for every run.
     */
    private val recentProductsDao = storage.lastViewedProductsDao
    private val tempWishlistProductsDao = storage.tempWishlistProductsDao

    override suspend fun run(params: String): Either<Failure, DynamicElementProductListUiState> {
        // Each stored string is wrapped in ProductId, and exclusion compares the raw value with
        // params.
        val productIds: List<ProductId> = recentProductsDao
            .getLastViewedProducts()
            .map {
                ProductId(it.productId)
            }.filterNot { it.value == params }

        // The wishlist IDs are read before the connector call, so this read happens even when the
        // call later fails.
        val wishlistProductIds = tempWishlistProductsDao
            .getWishlistProducts()
            .map { it.productId }

        // A Left from the connector is returned as it is, and the local lists are
        // discarded. If the ID list is empty, it is still sent.
        return when (val productsResult = shopConnector.getProductsForIds(productIds)) {
            is Right -> {
                val productList = productsResult.value

                // The flags are queried on each run, so a changed flag takes effect on the next
                // call.
                val result = createItemListForHorizontalSlider(
                    productList,
                    wishlistProductIds,
                    isLoyaltyPriceEnabled = featureFlags.isLoyaltyPriceEnabled(),
                    isLowestPriceEnabled = featureFlags.isLowestPriceEnabled(),
                )

                Right(result)
            }
            is Left -> productsResult
        }
    }
}
