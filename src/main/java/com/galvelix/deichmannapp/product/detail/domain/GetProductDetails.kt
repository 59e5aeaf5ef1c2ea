package com.galvelix.deichmannapp.product.detail.domain

import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.deichmannapp.product.data.ProductStore
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.FlowInteractor
import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetProductDetails(
    storage: Storage,
    private val productStore: ProductStore
) : FlowInteractor<Product, GetProductDetails.ProductDetailParams> {

    private val wishlistDao = storage.tempWishlistProductsDao

    /**
     * The store's stream is re-mapped per emission, so the wishlist flag is recomputed from local
     * storage every time a product value arrives; errors pass through unchanged.
     */
    override fun run(params: ProductDetailParams): Flow<Either<Failure, Product>> {
        return productStore.getProductDetailsStream(
            params.productIdentifier,
            params.forceRefresh
        ).map { result ->
            when (result) {
                is Right -> {
                    val product = result.value
                    // A product counts as wishlisted when a local wishlist entry exists for its id
                    val wishlistEntity = wishlistDao.getProductById(product.id.id)
                    // The copy overrides whatever isOnWishlist the store delivered, so the local
                    // wishlist table is the only source for this flag here.
                    Right(product.copy(isOnWishlist = wishlistEntity != null))
                }
                is Left -> result
            }
        }
    }

    /**
     * forceRefresh defaults to false, leaving it to the store whether cached details may be
     * served.
     */
    data class ProductDetailParams(
        val productIdentifier: ProductIdentifier,
        val forceRefresh: Boolean = false
    )
}
