package com.galvelix.sdk.internal.hybris

import androidx.annotation.VisibleForTesting
import arrow.core.Either
import com.galvelix.library.hybris.HybrisConnector
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.caches.Cache
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.VendorBuilder
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.enums.Platform
import com.galvelix.sdk.internal.hybris.error.HybrisErrorHandler
import com.galvelix.sdk.internal.hybris.mappers.toAuthState
import com.galvelix.sdk.internal.utils.Logging
import com.galvelix.sdk.models.AuthState
import com.galvelix.sdk.models.Cart
import com.galvelix.sdk.models.CartConstraints
import com.galvelix.sdk.models.CartId
import com.galvelix.sdk.models.Product
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.Wishlist
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

private const val TAG = "HybrisDelegation"

internal class HybrisDelegation(
    @VisibleForTesting internal val connector: HybrisConnector,
    private val errorHandler: HybrisErrorHandler,
    @VisibleForTesting
    private val operationsDispatcher: CoroutineDispatcher,
    private val productCache: Cache<ProductId, Product>,
    private val cartCache: Cache<CartId, Cart>,
) : Delegation {

    private val refreshMutex = Mutex()
    /**
     * Starts as Uninitialised until the first init or refresh publishes the connector's real
     * state.
     */
    private val _mutableAuthStateFlow = MutableStateFlow<AuthState>(AuthState.Uninitialised)
    private val _atomicLastInitFailed = AtomicBoolean()
    override val platform: Platform = Platform.HYBRIS
    override val authStateFlow: Flow<AuthState> = _mutableAuthStateFlow
    private var cartConstraints: CartConstraints? = null

    @Volatile
    private var userDataResetListener: GalvelixSDK.UserDataResetListener? = null

    private suspend inline fun <T> doRequestOnOperationDispatcher(crossinline request: suspend CoroutineScope.() -> T): T {
        return withContext(operationsDispatcher) {
            request()
        }
    }

    // Retries the request once with a forced token refresh when it fails as unauthorized,
    // and resets the user session if it is still unauthorized afterwards.
    private suspend fun <T> doRequestWithFreshToken(
        request: suspend () -> Either<Failure, T>,
    ): Either<Failure, T> {
        // first see if we need a fresh token
        val firstTokenAttempt = ensureFreshToken(forceRefresh = false)
        // A token failure is returned before the request runs, so the request never runs with a
        // token that could not be made fresh.
        if (firstTokenAttempt is ErrorResult) return firstTokenAttempt

        val firstResponse: Either<Failure, T> = request()
        if (firstResponse is Success) {
            @Suppress("UNCHECKED_CAST")
            return firstResponse as Success<T>
        }
        (firstResponse as ErrorResult).let {
            return when (it.error) {
                is Failure.Unauthorized -> {
                    val refreshedToken: Either<Failure, Unit> =
                        ensureFreshToken(forceRefresh = true)
                    val response: Either<Failure, T> = when (refreshedToken) {
                        is Success -> {
                            // The request is retried at most once, so a request that keeps
                            // returning Unauthorized cannot loop.
                            request()
                        }

                        is ErrorResult -> {
                            refreshedToken
                        }
                    }

                    // Only a second Unauthorized, after a forced refresh, clears the session; a
                    // failed refresh returns its own error and leaves the session in place.
                    if (response is ErrorResult && response.error is Failure.Unauthorized) {
                        resetUserSession()
                    }

                    response
                }

                else -> {
                    // Failures other than Unauthorized are passed through without any token
                    // refresh or retry.
                    it
                }
            }
        }
    }

    private suspend fun extendWishlist(
        wishlist: Wishlist,
        priceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Wishlist> {
        val productIds = wishlist.entries.map { it.product.id }

        // An empty wishlist skips the product request entirely.
        if (productIds.isEmpty()) {
            return Success(wishlist)
        }

        // Any failure while fetching product details is swallowed here, so the wishlist is
        // returned unenriched rather than failing the whole call.
        val products = getProducts(productIds, false, priceFormatter, null, vendorBuilder).getOrNull()
            ?: return Success(wishlist)

        // Entries keep their original order; an entry whose product is missing from the fetched
        // list keeps its existing product unchanged.
        val entries = wishlist.entries.map { wishlistEntry ->
            val product = products.find { it.id == wishlistEntry.product.id } ?: wishlistEntry.product
            wishlistEntry.copy(product = product)
        }

        return Success(wishlist.copy(entries = entries))
    }

    private fun getAuthStateFromConnector(): AuthState {
        // An uninitialised connector is reported as Uninitialised without asking it for an auth
        // state.
        return if (connector.needsInitialisation()) {
            AuthState.Uninitialised
        } else {
            connector.getAuthState().toAuthState()
        }
    }

    private suspend fun initAndRefreshToken(): Either<Failure, Unit> {
        // Init and token refresh both run on the operations dispatcher; a failed init returns
        // early so no token refresh is attempted on an uninitialised connector.
        val result: Either<Failure, Unit> = doRequestOnOperationDispatcher {
            if (connector.needsInitialisation()) {
                Logging.i(tag = TAG, message = "Hybris SDK needs initialisation")
                val initResult = connector.init().fold(
                    ifLeft = {
                        val failure = Failure.Hybris(error = errorHandler.handle(theError = it))
                        ErrorResult(error = failure)
                    },
                    ifRight = {
                        Success(Unit)
                    },
                )

                if (initResult is ErrorResult) {
                    return@doRequestOnOperationDispatcher initResult
                }

                Logging.i(tag = TAG, message = "Hybris SDK initialised")
            }

            // A non-null result from refreshTokenIfNeeded means the refresh failed; null means the
            // token is usable.
            connector.refreshTokenIfNeeded(forceRefresh = false)?.let { hybrisThrowable ->
                Logging.i(tag = TAG, message = "Hybris refresh token failed")
                Logging.d(tag = TAG, message = "Hybris refresh token failed", t = hybrisThrowable)
                return@doRequestOnOperationDispatcher hybrisThrowable.toFailure(errorHandler = errorHandler).toError()
            }

            Logging.i(tag = TAG, message = "Hybris token refreshed")
            Unit.success()
        }

        // The auth state is published after both success and failure, so collectors also see state
        // changes caused by a failed init or refresh.
        if (result is Success) {
            // The flag is set before the state is published, so any reader reacting to the new
            // state sees the matching flag.
            _atomicLastInitFailed.set(false)
            notifyAuthStateChanged()
        }

        if (result is ErrorResult) {
            _atomicLastInitFailed.set(true)
            notifyAuthStateChanged()
        }

        return result
    }

    private suspend fun notifyAuthStateChanged() {
        updateAuthState(state = getAuthStateFromConnector())
    }

    private suspend fun notifyUserDataResetListener() {
        // With no listener registered this does nothing; a listener failure is only logged and
        // never reaches the caller.
        val result = userDataResetListener?.onReset() ?: return

        if (result is ErrorResult) {
            Logging.d(
                tag = TAG,
                message = "UserDataResetListener execution failed: ${result.error}",
                t = result.error.throwable,
            )
        }
    }
}
