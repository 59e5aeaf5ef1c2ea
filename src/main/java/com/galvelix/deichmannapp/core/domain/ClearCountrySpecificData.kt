/*
 * Wipes cached shop data (database tables, cart, product cache, temporary wishlist and
 * preferences), then clears user data and logs out, timing the whole pass. run performs the
 * deletions in a fixed order before the user-data step. Any exception thrown along the way becomes
 * an ErrorDuringDeletion failure, while a failed logout is only logged.
 */
package com.galvelix.deichmannapp.core.domain

import com.galvelix.deichmannapp.cart.domain.CartRepository
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.deichmannapp.product.data.ProductStore
import com.galvelix.deichmannapp.startup.domain.ConfigureShopFailure
import com.galvelix.deichmannapp.user.domain.ClearUserData
import com.galvelix.deichmannapp.user.domain.LogoutUser
import com.galvelix.deichmannapp.wishlist.data.TempWishlistDao
import com.galvelix.deichmannapp.wishlist.data.TempWishlistProductsDao
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.occ.bridge.android.core.interactor.run
import arrow.core.Either
import arrow.core.flatten
import arrow.core.recover
import arrow.core.flatMap
import kotlin.system.measureTimeMillis
import timber.log.Timber

/**
 * Interactor that clears global and country-specific data from the memory and from the storage
 */
class ClearCountrySpecificData(
  private val storage: Storage,
  private val preferences: AppPreferences,
  private val clearUserData: ClearUserData,
  private val logoutUser: LogoutUser,
  private val cartRepository: CartRepository,
  private val productStore: ProductStore
) : Interactor<Unit, Unit> {
  private val tempWishlistDao = storage.tempWishlistDao
  private val tempWishlistProductsDao = storage.tempWishlistProductsDao

  /**
   * Either.catch turns thrown exceptions into Left, and mapLeft wraps only those. flatten then
   * merges the inner result, so a Left from clearUserData passes through with its own Failure
   * type.
   */
  override suspend fun run(params: Unit): Either<Failure, Unit> = Either.catch {
    // Assigned once inside the inline measureTimeMillis lambda, which Kotlin allows for a val.
    val result: Either<Failure, Unit>
    val elapsed = measureTimeMillis {
      storage.clearData()
      cartRepository.clearCart()
      productStore.clearAll()
      tempWishlistDao.clearWishlist()
      tempWishlistProductsDao.clearWishlistProducts()
      preferences.clearData()

      // Logout runs only if clearUserData returns Right. recover turns a logout Left into
      // Right(Unit).
      result = clearUserData.run().flatMap {
        // A failed logout is only logged and does not fail the deletion
        logoutUser.run(null)
          .onLeft {
            Timber.i("Failed to clear user session info: ${it.throwable} $it")
          }
          .recover { }
      }
    }

    // The elapsed time covers the user-data and logout steps too. It is logged even when result is
    // a Left.
    Timber.wtf("Country-specific data deleted in ${elapsed}ms")
    result
  }.mapLeft { ConfigureShopFailure.ErrorDuringDeletion(it) }.flatten()

  private suspend fun Storage.clearData() {
    placeDao.deleteAllPlaces()
    searchDao.clearRecentSearches()
    storeDao.clearStores()
    wishlistDao.clearWishlist()
    lastViewedProductsDao.clearLastViewedProducts()
  }

  private suspend fun AppPreferences.clearData() {
    recentlySelectedStoreId.set(null)
    // The sync timestamp and the order count are reset to zero, while the other entries are set to
    // null.
    storesSyncTimestamp.set(0L)
    baseStore.set(null)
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
