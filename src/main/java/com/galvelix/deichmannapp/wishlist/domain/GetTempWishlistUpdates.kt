/*
 * Streams the ids of products held in the local temp wishlist, re-emitting the whole converted
 * list each time the DAO flow emits.
 */
package com.galvelix.deichmannapp.wishlist.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.occ.bridge.android.core.interactor.BaseFlowInteractor
import com.galvelix.sdk.models.ProductId

class GetTempWishlistUpdates(
    storage: Storage,
) : BaseFlowInteractor<List<ProductId>, Unit> {
    private val tempWishlistProductsDao = storage.tempWishlistProductsDao

    override fun run(params: Unit): Flow<List<ProductId>> {
        return tempWishlistProductsDao
            .getWishlistProductsFlow()
            .map { list ->
                list.map {
                    // Wraps each stored raw productId; an empty stored list still emits, as an
                    // empty id list.
                    ProductId(it.productId)
                }
            }
    }
}
