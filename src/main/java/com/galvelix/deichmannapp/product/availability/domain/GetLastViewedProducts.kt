/*
 * Builds the horizontal product slider of recently viewed products. run reads the stored
 * last-viewed ids, drops any that equal params, and fetches the rest through shopConnector. On
 * success, the products and the temporary wishlist ids go to createItemListForHorizontalSlider. A
 * failure is returned unchanged.
 */
package com.galvelix.deichmannapp.product.availability.domain

import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListUiState
import com.galvelix.deichmannapp.product.data.LastViewedProductsDao
import com.galvelix.deichmannapp.product.data.createItemListForHorizontalSlider
import com.galvelix.deichmannapp.wishlist.data.TempWishlistProductsDao
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.sdk.models.ProductId
import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

/**
 * params is treated as a product id and is never shown in the result.
 */
class GetLastViewedProducts(
        val storage: Storage,
        val shopConnector: ShopConnector) : Interactor<String, DynamicElementProductListUiState> {

    /**
     * Both DAOs are taken from storage once, when the interactor is constructed.
     */
    private val recentProductsDao: LastViewedProductsDao = storage.lastViewedProductsDao
    private val tempWishlistProductsDao: TempWishlistProductsDao = storage.tempWishlistProductsDao

    override suspend fun run(params: String): Either<Failure, DynamicElementProductListUiState> {
        val productsEntity = recentProductsDao.getLastViewedProducts()
        var recentProductIds = mutableListOf<ProductId>()

        for (recentProductsEntity in productsEntity) {
            recentProductIds.add(ProductId(recentProductsEntity.productId))
        }

        // excludedIds holds the ids that remain after the filter. Every entry equal to
        // ProductId(params) is removed, so repeated copies of it all go; if equality compares the
        // wrapped string, stored [A, B, C] with params B leaves [A, C].
        val excludedIds = recentProductIds.filter { it != ProductId(params) }

        val tempWishListEntity = tempWishlistProductsDao.getWishlistProducts()
        val tempWishlistIds = mutableListOf<String>()

        for (tempWishlistEntity in tempWishListEntity) {
            tempWishlistIds.add(tempWishlistEntity.productId)
        }

        // The fetch runs even when the list is empty. A Left already has the Failure type the
        // function returns, so it is passed back unchanged.
        return when (val productsForIdResult = shopConnector.getProductsForIds(excludedIds)) {
            is Right -> Right(createItemListForHorizontalSlider(productsForIdResult.value, tempWishlistIds))
            is Left -> productsForIdResult
        }
    }
}
