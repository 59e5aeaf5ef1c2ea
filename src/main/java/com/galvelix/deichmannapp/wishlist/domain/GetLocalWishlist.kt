/*
 * Loads the latest stored wishlist and all stored product entries, fetches product data for their
 * ids from ShopConnector, and merges the results through createFullWishlistWithLocalData. With no
 * stored wishlist, it creates one and returns a Wishlist built only from the id "local".
 */
package com.galvelix.deichmannapp.wishlist.domain

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right

import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.Wishlist
import com.galvelix.sdk.models.WishlistId

class GetLocalWishlist(
    private val shopConnector: ShopConnector,
    private val createLocalWishlist: CreateLocalWishlist,
    storage: Storage
) : Interactor<Unit, Wishlist> {

    private val tempWishlistDao = storage.tempWishlistDao
    private val tempWishlistProductDao = storage.tempWishlistProductsDao

    override suspend fun run(params: Unit): Either<Failure, Wishlist> {
        return tempWishlistDao.getLatestWishlist()?.let { localWishlist ->
            val entries = tempWishlistProductDao.getWishlistProducts()
            val productIds = entries.mapTo(ArrayList(entries.size)) { ProductId(it.productId) }

            // A Left from the connector is returned unchanged, so no wishlist is built from
            // partial data.
            when (val result = shopConnector.getSdkProductsForIds(productIds)) {
                is Right -> Right(createFullWishlistWithLocalData(localWishlist.wishlistId, result.value, entries))
                is Left -> result
            }

        } ?: run {
            // The Either from this run is not inspected, so the Right below is returned even if
            // the insert failed.
            createLocalWishlist.run(Unit)
            Right(Wishlist(id = WishlistId("local")))
        }
    }
}
