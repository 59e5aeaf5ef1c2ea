/*
 * Streams the temp wishlist's product count straight from the DAO, with no mapping.
 */
package com.galvelix.deichmannapp.wishlist.domain

import kotlinx.coroutines.flow.Flow

import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.occ.bridge.android.core.interactor.BaseFlowInteractor

class GetWishlistCountUpdates(
    storage: Storage,
) : BaseFlowInteractor<Int, Unit> {

    /**
     * Points at the same temp wishlist products DAO that GetTempWishlistUpdates reads.
     */
    private val wishlistDao = storage.tempWishlistProductsDao

    override fun run(params: Unit): Flow<Int> {
        return wishlistDao.getWishlistProductsCount()
    }
}
