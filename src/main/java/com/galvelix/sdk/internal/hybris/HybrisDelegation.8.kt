package com.galvelix.sdk.internal.hybris

import arrow.core.Either
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.hybris.HybrisConnector
import com.galvelix.library.hybris.user.data.CustomerData
import com.galvelix.library.scayle.models.ScayleStockVariant
import com.galvelix.library.scayle.models.ScayleStore
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.VendorBuilder
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.hybris.error.HybrisErrorHandler
import com.galvelix.sdk.internal.hybris.mappers.toUser
import com.galvelix.sdk.internal.hybris.mappers.toWishlist
import com.galvelix.sdk.models.NotificationRegistration
import com.galvelix.sdk.models.StoreId
import com.galvelix.sdk.models.User
import com.galvelix.sdk.models.Wishlist
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal class HybrisDelegation(
	private val connector: HybrisConnector,
	private val errorHandler: HybrisErrorHandler,
	private val operationsDispatcher: CoroutineDispatcher,
) : Delegation {

	override suspend fun getUser(
		acronym: Acronym,
		wishlistId: String,
		cartId: String,
		priceFormatter: PriceFormatter,
		vendorBuilder: VendorBuilder,
	): Either<Failure, User> =
		doRequestWithFreshToken {
			// The callback-based connector call is bridged into this coroutine, so getUser
			// suspends until the callback delivers a result.
			suspendCancellableCoroutine { continuation ->
				val callback = resultCallback(continuation, UserErrorHandlerCallback(errorHandler))
				// A failure reported here is mapped through UserErrorHandlerCallback and
				// short-circuits flatMap, so no wishlist is created.
				connector.getCustomerData(callback)
			}
		}.flatMap { customerData ->
			// The user's wishlist id comes from the wishlist created for the session
			createWishlist(
				priceFormatter = priceFormatter,
				secondaryPriceFormatter = null,
				vendorBuilder = vendorBuilder,
			).map { wishlist ->
				customerData.toUser(wishlistId = wishlist.id)
			}
		}

	override suspend fun getWishlist(
		wishlistId: String,
		priceFormatter: PriceFormatter,
		secondaryPriceFormatter: PriceFormatter,
		vendorBuilder: VendorBuilder,
	): Either<Failure, Wishlist> =
		doRequestWithFreshToken {
			// The callback also receives this delegation and the wishlist id, so its handling can
			// refer back to both.
			suspendCancellableCoroutine { continuation ->
				val callback = serviceCallback(continuation, this, wishlistId)
				connector.getWishlist(callback, wishlistId)
			}
		}.flatMap { hybrisWishlist ->
			val wishlist = hybrisWishlist.toWishlist(priceFormatter)
			// The mapped wishlist is passed with the same price formatter and vendor builder, and
			// any failure from extendWishlist becomes the result.
			extendWishlist(wishlist, priceFormatter, vendorBuilder)
		}

	override suspend fun login(email: String, password: String): Either<Failure, Unit> =
		ensureFreshToken()
			.flatMap {
				// loginRequest runs on operationsDispatcher, and only after ensureFreshToken
				// succeeds; a token failure is returned without attempting the login.
				withContext(operationsDispatcher) {
					loginRequest(this@HybrisDelegation, email, password)
				}
			}

	override suspend fun logout(force: Boolean, silentPush: Boolean): Either<Failure, Unit> {
		// The logout request runs first, so a non-forced logout that fails leaves the local
		// session untouched and returns the failure to the caller.
		var result = doRequestWithFreshToken {
			suspendCancellableCoroutine { continuation ->
				val callback = resultCallback(continuation, LogoutErrorHandlerCallback(errorHandler))
				connector.logout(callback)
			}
		}
		// A forced logout clears the local session even when the request failed
		if (result.isError && force)
			resetUserSession()
		// The session is reset only after the request succeeds, and the result is then returned as
		// Success(Unit).
		if (result.isSuccess) {
			resetUserSession()
			result = Either.Success(Unit)
		}

		return result
	}

	/**
	 * Notification registration, stores and store stock always return Failure.NotImplemented
	 * without calling the connector.
	 */
	override suspend fun notificationRegistration(
		registration: NotificationRegistration,
		priceFormatter: PriceFormatter,
		vendorBuilder: VendorBuilder,
	): Either<Failure, Unit> = Either.ErrorResult(Failure.NotImplemented)

	/**
	 * Start and stop need no work here and always succeed.
	 */
	override suspend fun onStart(): Either<Failure, Unit> =
		Either.Success(Unit)

	override suspend fun onStop(): Either<Failure, Unit> =
		Either.Success(Unit)

	override suspend fun getStores(): Either<Failure, List<ScayleStore>> =
		Either.ErrorResult(Failure.NotImplemented)

	override suspend fun getStoreStock(productId: String, storeIds: List<StoreId>): Either<Failure, List<ScayleStockVariant>> =
		Either.ErrorResult(Failure.NotImplemented)

}
