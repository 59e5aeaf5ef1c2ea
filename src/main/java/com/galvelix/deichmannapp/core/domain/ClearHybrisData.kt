/*
 * Deletes locally held shop data (storage tables, cart, cached products, temporary wishlists and
 * preference values) and then clears user data and logs the user out. Everything runs inside one
 * timed block in run, and the elapsed time is logged. Logout runs only after clearing user data
 * succeeds.
 */
package com.galvelix.deichmannapp.core.domain

import arrow.core.flatten
import timber.log.Timber
import arrow.core.Either
import arrow.core.recover
import arrow.core.flatMap

import com.galvelix.deichmannapp.cart.domain.CartRepository
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.deichmannapp.product.data.ProductStore
import com.galvelix.deichmannapp.startup.domain.ConfigureShopFailure
import com.galvelix.deichmannapp.user.domain.ClearUserData
import com.galvelix.deichmannapp.user.domain.LogoutUser
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.occ.bridge.android.core.interactor.run

import kotlin.system.measureTimeMillis

class ClearHybrisData(
    private val storage: Storage,
    private val preferences: AppPreferences,
    private val clearUserData: ClearUserData,
    private val logoutUser: LogoutUser,
    private val cartRepository: CartRepository,
    private val productStore: ProductStore,
) : Interactor<Unit, Unit> {

    private val tempWishlistDao = storage.tempWishlistDao
    private val tempWishlistProductsDao = storage.tempWishlistProductsDao

    /**
     * Either.catch turns any thrown exception into ErrorDuringDeletion via mapLeft. flatten then
     * merges the nested Either, so a Left from clearUserData is returned unchanged rather than
     * wrapped.
     */
    override suspend fun run(params: Unit): Either<Failure, Unit> {
        return Either.catch {
            val result: Either<Failure, Unit>
            val time = measureTimeMillis {
                clearData(storage)
                cartRepository.clearCart()

                productStore.clearAll()
                tempWishlistDao.clearWishlist()
                tempWishlistProductsDao.clearWishlistProducts()

                clearData(preferences)

                // result is assigned inside the timed lambda, so the logged duration covers user
                // clearing and logout too.
                result = clearUserData.run()
                    .flatMap {
                        // A failed logout is only logged and does not fail the deletion
                        logoutUser.run(null)
                            .onLeft { failure -> Timber.e(failure.throwable, failure.toString()) }
                            .recover { }
                    }
            }
            // Reached only if no step above threw. Otherwise Either.catch skips the log and yields
            // the exception.
            Timber.v("clear storage took $time ms")
            result
        }.mapLeft { e ->
            ConfigureShopFailure.ErrorDuringDeletion(e)
        }.flatten()
    }

    /**
     * Overloads the preferences version. Kotlin picks the overload by argument type, so both calls
     * in run share the name.
     */
    private suspend fun clearData(storage: Storage): Unit = with(storage) {
        placeDao.deleteAllPlaces()
        searchDao.clearRecentSearches()
        wishlistDao.clearWishlist()
        lastViewedProductsDao.clearLastViewedProducts()
    }

    /**
     * Numeric values are reset to 0 and every other value here to null.
     */
    private suspend fun clearData(preferences: AppPreferences): Unit = with(preferences) {
        storesSyncTimestamp.set(0L)
        wishlistId.set(null)
        cartId.set(null)
        cartWarningClosedCartId.set(null)
        cartTotal.set(null)
        lastPurchasedCartId.set(null)
        cartItems.set(null)
        cartTotalCurrencyCode.set(null)
        weldeVexUserId.set(null)
        amountOfOrders.set(0)
    }

}
