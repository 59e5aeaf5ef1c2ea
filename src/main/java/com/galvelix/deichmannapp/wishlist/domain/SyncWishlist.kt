/*
 * Brings the local temporary wishlist in line with the shop's copy for a logged-in user. The run
 * method picks one of three paths from the newest local wishlist row: no row, a non-anonymous row
 * fetched from the shop by its id, or an anonymous row whose locally stored products are pushed to
 * the shop. Every wishlist the shop returns is written back through UpdateTempWishlist. The path
 * with no local row may also save the wishlist id in AppPreferences.
 */
package com.galvelix.deichmannapp.wishlist.domain

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.deichmannapp.user.domain.GetUserData
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import com.galvelix.sdk.models.WishlistId

class SyncWishlist(
    private val appPreferences: AppPreferences,
    private val shopConnector: ShopConnector,
    private val loginStatusHolder: LoginStatusHolder,
    private val updateTempWishlist: UpdateTempWishlist,
    private val getUserData: GetUserData,
    storage: Storage
) : Interactor<Unit, Unit> {

    private val tempWishlistDao = storage.tempWishlistDao
    private val tempWishlistProductsDao = storage.tempWishlistProductsDao

    override suspend fun run(params: Unit): Either<Failure, Unit> {
        // Logged-out users skip syncing entirely and still get success.
        if (!loginStatusHolder.isLoggedIn()) return Right(Unit)

        val localWishlist = tempWishlistDao.getLatestWishlist()

        return when {
            // No local wishlist: use the stored id, or fall back to the id from the user data
            localWishlist == null -> {
                val wishlistId = appPreferences.wishlistId.get()
                // A stored id is used without asking for user data. Failures of the fetch on this
                // path are ignored, and success is still returned.
                if (!wishlistId.isNullOrEmpty()) {
                    updateWishlistByWishlistId(WishlistId(wishlistId))
                    Right(Unit)
                } else {
                    when (val userResponse = getUserData.run(Unit)) {
                        is Right -> {
                            val userData = userResponse.value
                            when (val id = userData.wishlistId) {
                                // A user with no wishlist id leaves local state untouched and
                                // counts as success.
                                null -> Right(Unit)
                                else -> {
                                    // The id is persisted before the fetch. Later runs that find
                                    // no local wishlist can then take the stored-id branch even if
                                    // this fetch fails.
                                    appPreferences.wishlistId.set(id.value)
                                    updateWishlistByWishlistId(id)

                                    Right(Unit)
                                }
                            }
                        }
                        is Left -> userResponse
                    }
                }
            }
            !localWishlist.isAnonymous -> {
                // Errors from the shop are returned as they are; only a successful response
                // updates local storage.
                when (val response = shopConnector.getWishlist(localWishlist.wishlistId)) {
                    is Right -> {
                        val wishlist = response.value
                        updateTempWishlist.run(wishlist)
                        Right(Unit)
                    }
                    is Left -> response
                }
            }
            // Anonymous local wishlist: push the locally stored products to the shop
            else -> {
                val products = tempWishlistProductsDao.getWishlistProducts()
                // All locally stored products go into the request, and the shop's resulting
                // wishlist is then written locally through UpdateTempWishlist.
                val request = createWishlistWithLocalData("local", products)

                when (val response = shopConnector.syncWishlist(request)) {
                    is Right -> {
                        val wishlist = response.value
                        updateTempWishlist.run(wishlist)
                        Right(Unit)
                    }
                    is Left -> response
                }
            }
        }
    }

    /**
     * Best-effort fetch: on failure it returns without any signal, which is why its callers report
     * success either way.
     */
    private suspend fun updateWishlistByWishlistId(wishlistId: WishlistId) {
        when (val response = shopConnector.getWishlist(wishlistId.value)) {
            is Right -> {
                val wishlist = response.value
                updateTempWishlist.run(wishlist)
            }
            is Left -> return
        }
    }
}
