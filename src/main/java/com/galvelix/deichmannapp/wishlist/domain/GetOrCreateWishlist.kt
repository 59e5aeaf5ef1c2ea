package com.galvelix.deichmannapp.wishlist.domain

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.deichmannapp.user.domain.GetUserData
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.Wishlist
import com.galvelix.sdk.models.WishlistId

/**
 * Resolves the wishlist to show: guests get the temp wishlist filled with product data, logged-in
 * users get the backend wishlist, creating and syncing one from temp data when the user has none.
 */
class GetOrCreateWishlist(
    private val appPreferences: AppPreferences,
    private val shopConnector: ShopConnector,
    private val createLocalWishlist: CreateLocalWishlist,
    private val getUserData: GetUserData,
    private val loginStatusHolder: LoginStatusHolder,
    storage: Storage,
) : Interactor<WishlistId?, Wishlist> {

    private val tempWishlistDao = storage.tempWishlistDao
    private val tempWishlistProductDao = storage.tempWishlistProductsDao

    override suspend fun run(params: WishlistId?): Either<Failure, Wishlist> {
        // Read before the login check because both branches decide on the latest temp wishlist.
        val tempWishlistEntity = tempWishlistDao.getLatestWishlist()
        if (!loginStatusHolder.isLoggedIn()) {
            if(tempWishlistEntity == null){
                createLocalWishlist.run(Unit)
                // A guest with no temp wishlist gets an empty result with the "local" id instead
                // of a network call.
                return Right(value = Wishlist(id = WishlistId("local")))
            }
            val wishlistProducts = tempWishlistProductDao.getWishlistProducts()
            val productIdList = wishlistProducts.map { ProductId(it.productId) }
            // A failed product lookup is returned as-is, so a guest sees nothing rather than a
            // partial list.
            val either = shopConnector.getSdkProductsForIds(productIdList)
            return when (either) {
                is Right -> {
                    val fullWishlist = createFullWishlistWithLocalData(tempWishlistEntity.wishlistId, either.value,
                        wishlistProducts)
                    Right(value = fullWishlist)
                }

                is Left -> either
            }
        } else {
            // If the temp wishlist was cached for authenticated users, send a request to get users wishlist data from backend.
            if (tempWishlistEntity != null && !tempWishlistEntity.isAnonymous) {
                // A non-anonymous temp entry already holds the user's backend id, so the
                // preferences and user-data lookups are skipped.
                return shopConnector.getWishlist(tempWishlistEntity.wishlistId)
            }
        }

        // An anonymous temp entry for a logged-in user falls through to here.
        val prefsWishlistId = appPreferences.wishlistId.get()
        // If we don't have cached user wishlistId intially, send a request to get user's data to get wishlistId.
        if (prefsWishlistId.isNullOrEmpty()) {
            return when (val result = getUserData.run(Unit)) {
                is Right -> {
                    val wishlistId = result.value.wishlistId
                    // If the user's wishlistId is null, create a new wishlist with all of the data that currently stored in the temp wishlist
                    if (wishlistId == null) {
                        // The result is not written to preferences here, so the next run asks for
                        // user data again.
                        syncWithLocallyCreatedWishlist()
                    } else {
                        // Store the user's wishlistId to pref to prevent calling the user endpoint again and again
                        appPreferences.wishlistId.set(wishlistId.value)
                        // Now no need to do other things, we get the user's wishlist data
                        shopConnector.getWishlist(wishlistId.value)
                    }
                }

                is Left -> result
            }
        }
        // Logged in user with a cached wishlistId: fetch the wishlist directly
        return shopConnector.getWishlist(prefsWishlistId)
    }

    /**
     * Builds a wishlist from temp products and pushes it to the backend; either step's failure is
     * returned unchanged.
     */
    private suspend fun syncWithLocallyCreatedWishlist(): Either<Failure, Wishlist> {
        // Take a name for the wishlist
        val wlResult = createWishlist(wishlistId = "locally-created")
        when (wlResult) {
            is Right -> {
                // After the creation, whatever data we received, send it to the backend to sync
                val syncResult = shopConnector.syncWishlist(wlResult.value)
                return when (syncResult) {
                    is Right -> Right(syncResult.value)
                    is Left -> Left(syncResult.value)
                }
            }

            is Left -> return wlResult
        }
    }

    /**
     * The id passed in is only a placeholder name for the wishlist being built, not a backend id.
     */
    private suspend fun createWishlist(wishlistId: String): Either<Failure, Wishlist> {
        val wishlistProducts = tempWishlistProductDao.getWishlistProducts()
        val productIdList = wishlistProducts.map { ProductId(it.productId) }

        // An empty temp product list still goes to the lookup.
        val either = shopConnector.getSdkProductsForIds(productIdList)
        return when (either) {
            is Right -> {
                val fullWishlist = createFullWishlistWithLocalData(wishlistId, either.value, wishlistProducts)
                // After creating the full wishlist with the local data, return it to proceed with syncing.
                Right(value = fullWishlist)
            }

            is Left -> either
        }
    }
}
