/*
 * Implements Delegation on top of the callback-based Hybris connector, bridging each callback into
 * a suspend call with suspendCancellableCoroutine and mapping library models into SDK models.
 * Authenticated calls go through doRequestWithFreshToken, which runs ensureFreshToken under a
 * mutex, repeats the request once after a forced refresh on Failure.Unauthorized, and resets the
 * user session if the repeat is still unauthorized. The auth state lives in a StateFlow that is
 * reread from the connector after configure, token refreshes, registration and session resets, and
 * a registered UserDataResetListener is called on each reset. configure must complete before any
 * cart call, because the cart mappers read cartConstraints with !!.
 */
package com.galvelix.sdk.internal.hybris

import arrow.core.right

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
import com.galvelix.library.hybris.eshop.commerce.models.AddToCartEntity
import com.galvelix.library.hybris.eshop.commerce.models.AddToWishlistEntry
import com.galvelix.library.hybris.eshop.commerce.models.Cart as HybrisCart
import com.galvelix.library.hybris.eshop.commerce.models.ProductItem
import com.galvelix.library.hybris.eshop.commerce.models.Wishlist as HybrisWishlist
import com.galvelix.sdk.failures.CartFailure
import com.galvelix.sdk.internal.hybris.mappers.toCartEither
import com.galvelix.sdk.internal.hybris.mappers.toWishlist
import com.galvelix.sdk.models.Identifier
import com.galvelix.sdk.models.SKU
import com.galvelix.sdk.models.WishlistId
import kotlin.coroutines.resume
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.filterNotNull
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages
import com.galvelix.library.scayle.models.ScayleSearchSuggestions
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.yield
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.hybris.eshop.commerce.models.CartCreationEntity
import com.galvelix.sdk.failures.ConfirmationError
import com.galvelix.sdk.models.CheckoutConfirmation
import arrow.core.flatMap
import com.galvelix.library.hybris.eshop.commerce.models.Brands
import com.galvelix.library.hybris.eshop.commerce.models.Voucher
import com.galvelix.library.scayle.models.ScayleBase
import com.galvelix.sdk.enums.ReturnLabelFileType
import com.galvelix.sdk.enums.ReturnLabelType
import com.galvelix.sdk.internal.hybris.mappers.toBrandList
import com.galvelix.sdk.internal.hybris.mappers.toVerifiedBrandEither
import com.galvelix.sdk.models.Brand
import com.galvelix.sdk.models.BrandId
import com.galvelix.sdk.models.BrandList
import com.galvelix.sdk.models.OrderId
import com.galvelix.sdk.models.OrderReturnLabel
import kotlinx.coroutines.sync.withLock
import com.galvelix.library.hybris.eshop.commerce.models.CategoryHierarchy
import com.galvelix.library.scayle.models.ScayleConfiguration
import com.galvelix.sdk.internal.hybris.mappers.toCategoryList
import com.galvelix.sdk.internal.hybris.mappers.toCheckoutParameter
import com.galvelix.sdk.internal.hybris.mappers.toMyAccountParameter
import com.galvelix.sdk.internal.hybris.mappers.toMyAccountUrl
import com.galvelix.sdk.models.CategoryList
import com.galvelix.sdk.models.Checkout
import com.galvelix.sdk.models.CheckoutParameter
import com.galvelix.sdk.models.DiscountItem
import com.galvelix.sdk.models.MyAccountParameter
import com.galvelix.sdk.models.MyAccountUrl
import com.galvelix.sdk.models.Order
import com.galvelix.sdk.models.OrderSummary
import com.galvelix.sdk.models.StockData
import com.galvelix.library.hybris.eshop.commerce.models.SearchResult
import com.galvelix.sdk.internal.hybris.mappers.toProductListPageEither
import com.galvelix.sdk.internal.hybris.mappers.toQueryParameters
import com.galvelix.sdk.internal.hybris.mappers.toSearch
import com.galvelix.sdk.models.CategoryId
import com.galvelix.sdk.models.Filter
import com.galvelix.sdk.models.Page
import com.galvelix.sdk.models.PageSize
import com.galvelix.sdk.models.ProductListPage
import com.galvelix.sdk.models.Search
import com.galvelix.sdk.models.Sorting
import com.galvelix.library.hybris.eshop.commerce.models.Product as HybrisProduct
import com.galvelix.library.hybris.user.data.CustomerData
import com.galvelix.library.scayle.models.ScayleStockVariant
import com.galvelix.library.scayle.models.ScayleStore
import com.galvelix.sdk.internal.hybris.mappers.toUser
import com.galvelix.sdk.models.NotificationRegistration
import com.galvelix.sdk.models.StoreId
import com.galvelix.sdk.models.User
import com.galvelix.library.hybris.eshop.commerce.models.Cart as HCart
import com.galvelix.library.hybris.eshop.commerce.models.Wishlist as HWishlist
import com.galvelix.sdk.models.Registration
import com.galvelix.sdk.models.toAddressInfo
import com.galvelix.library.hybris.user.enums.AppOpenReason
import com.galvelix.library.hybris.user.enums.PushPermission
import com.galvelix.sdk.models.AppOpenReason as SdkAppOpenReason
import com.galvelix.sdk.models.PushPermission as SdkPushPermission
import com.galvelix.sdk.models.PersonalInformation

private const val CATEGORY_TREE_DEPTH = 5
/**
 * Log tag passed to the Logging calls in this class.
 */
private const val TAG = "HybrisDelegation"

/**
 * An internal Delegation implementation for SAP Hybris connector.
 *
 * @property connector The HybrisConnector instance used for connecting to SAP Hybris.
 * @property operationsDispatcher The CoroutineDispatcher on which the configuration runs.
 */
@Suppress("ReturnCount", "TooManyFunctions", "LargeClass")
internal class HybrisDelegation(
    @VisibleForTesting internal val connector: HybrisConnector,
    internal val errorHandler: HybrisErrorHandler,
    @VisibleForTesting
    internal val operationsDispatcher: CoroutineDispatcher,
    private val productCache: Cache<ProductId, Product>,
    private val cartCache: Cache<CartId, Cart>,
) : Delegation {

    /**
     * Held by ensureFreshToken for its whole check-and-refresh, so concurrent callers refresh one
     * at a time and a caller that waited sees the state left by the previous refresh.
     */
    private val refreshMutex = Mutex()
    /**
     * Starts as Uninitialised; only updateAuthState writes it, and getAuthStateFlow and
     * getAuthState expose it.
     */
    private val _mutableAuthStateFlow = MutableStateFlow<AuthState>(AuthState.Uninitialised)
    /**
     * Set to true when the latest initAndRefreshToken call failed and to false when it succeeded.
     */
    private val _atomicLastInitFailed = AtomicBoolean()
    private val platform: Platform = Platform.HYBRIS
    override fun getAuthStateFlow(): Flow<AuthState> = _mutableAuthStateFlow
    /**
     * Set by configure; every cart mapping reads it with !!, so configure must complete before any
     * cart operation or getCartConstraints.
     */
    internal var cartConstraints: CartConstraints? = null

    /**
     * Volatile so a listener set from one thread is seen by coroutines running on
     * operationsDispatcher; notifyUserDataResetListener does nothing while it is null.
     */
    @Volatile
    private var userDataResetListener: GalvelixSDK.UserDataResetListener? = null

    /**
     * Runs the block on operationsDispatcher and returns its value; here only initAndRefreshToken
     * uses it.
     */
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
        // A failed token check is returned straight away, so the request is never run.
        if (firstTokenAttempt is Left) return firstTokenAttempt

        val firstResponse: Either<Failure, T> = request()
        if (firstResponse is Right) {
            // The Right already carries T; the cast only narrows the declared type for the return.
            @Suppress("UNCHECKED_CAST")
            return firstResponse as Right<T>
        }
        (firstResponse as Left).let {
            return when (it.value) {
                is Failure.Unauthorized -> {
                    // Unauthorized gets one forced refresh and one repeat of the request. For
                    // example, a first Unauthorized, a successful refresh and a second success
                    // returns that second Right with no reset.
                    val refreshedToken: Either<Failure, Unit> =
                        ensureFreshToken(forceRefresh = true)
                    val response: Either<Failure, T> = when (refreshedToken) {
                        is Right -> {
                            request()
                        }

                        is Left -> {
                            // A failed forced refresh becomes the response itself; if that failure
                            // is Unauthorized, the check below still resets the session.
                            refreshedToken
                        }
                    }

                    if (response is Left && response.value is Failure.Unauthorized) {
                        resetUserSession()
                    }

                    response
                }

                else -> {
                    // Any other failure is returned as it is, with no refresh and no retry.
                    it
                }
            }
        }
    }

    /**
     * Replaces each entry's product with the full product from getProducts, matched by id. A
     * failure from getProducts is dropped and the wishlist comes back unchanged, so every path
     * returns Right.
     */
    private suspend fun extendWishlist(
        wishlist: Wishlist,
        priceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Wishlist> {
        val productIds = wishlist.entries.map { it.product.id }

        // An empty wishlist skips the product request.
        if (productIds.isEmpty()) {
            return Right(wishlist)
        }

        val products = getProducts(productIds, false, priceFormatter, null, vendorBuilder).getOrNull()
            ?: return Right(wishlist)

        // Entries whose product was not returned keep their original product; for example, entries
        // A and B with only A loaded gives A replaced and B unchanged.
        val entries = wishlist.entries.map { wishlistEntry ->
            val product = products.find { it.id == wishlistEntry.product.id } ?: wishlistEntry.product
            wishlistEntry.copy(product = product)
        }

        return Right(wishlist.copy(entries = entries))
    }

    /**
     * Reports Uninitialised while the connector still needs initialisation; otherwise it maps the
     * connector's own auth state.
     */
    private fun getAuthStateFromConnector(): AuthState {
        return if (connector.needsInitialisation()) {
            AuthState.Uninitialised
        } else {
            connector.getAuthState().toAuthState()
        }
    }

    /**
     * Runs the connector's init and token refresh on operationsDispatcher, records whether it
     * failed, republishes the auth state on both outcomes and returns the result unchanged.
     */
    private suspend fun initAndRefreshToken(): Either<Failure, Unit> {
        val result: Either<Failure, Unit> = doRequestOnOperationDispatcher {
            if (connector.needsInitialisation()) {
                Logging.i(tag = TAG, message = "Hybris SDK needs initialisation")
            }

            // start() opens the session and refreshes the tokens; its failure is returned as it is.
            initAndRefreshTokenRequest(this@HybrisDelegation).onLeft { failure ->
                Logging.i(tag = TAG, message = "Hybris refresh token failed")
                // The failure's throwable is logged only at debug level; the Left itself is still
                // returned.
                Logging.d(tag = TAG, message = "Hybris refresh token failed", t = failure.throwable)
            }.onRight {
                Logging.i(tag = TAG, message = "Hybris token refreshed")
            }
        }

        // Both outcomes set the flag and then reread the auth state from the connector.
        if (result is Right) {
            _atomicLastInitFailed.set(false)
            notifyAuthStateChanged()
        }

        if (result is Left) {
            _atomicLastInitFailed.set(true)
            notifyAuthStateChanged()
        }

        return result
    }

    /**
     * Reads the auth state from the connector and publishes it through updateAuthState.
     */
    internal suspend fun notifyAuthStateChanged() {
        updateAuthState(state = getAuthStateFromConnector())
    }

    /**
     * Does nothing when no listener is set; a Left from the listener is only logged and never
     * reaches the caller.
     */
    private suspend fun notifyUserDataResetListener() {
        val result = userDataResetListener?.onReset() ?: return

        if (result is Left) {
            Logging.d(
                tag = TAG,
                message = "UserDataResetListener execution failed: ${result.value}",
                t = result.value.throwable,
            )
        }
    }


    /**
     * The connector session is cleared before the listener runs and before the auth state is
     * reread, so both see the cleared session; notify = false skips only the listener.
     */
    private suspend fun resetUserSession(notify: Boolean = true) {
        connector.resetUserSession()

        if (notify) {
            notifyUserDataResetListener()
        }

        notifyAuthStateChanged()
    }

    private suspend fun updateAuthState(state: AuthState) {
        println("HybrisDelegation$state")

        // An equal state is not written again.
        if (_mutableAuthStateFlow.value != state) {
            _mutableAuthStateFlow.update { state }
        }
        // Every call suspends here, yielding and then waiting 10 ms, before the caller continues,
        // so each auth-state update costs at least that delay.
        yield()
        delay(10.toDuration(DurationUnit.MILLISECONDS))
    }

    /**
     * Always returns Right(id) after switching to operationsDispatcher.
     */
    private suspend fun verifyId(id: Identifier): Either<Failure, Identifier> =
        withContext(operationsDispatcher) {
            Right(id)
        }

    /**
     * Resumes at once with only the ids that are not undefined, so it always returns Right; a list
     * of only undefined ids gives Right of an empty list.
     */
    private suspend fun verifyIds(ids: List<Identifier>): Either<Failure, List<Identifier>> =
        suspendCancellableCoroutine { continuation ->
            continuation.resume(
                Right(
                    ids.filter { !it.isUndefined() }
                )
            )
        }

    /**
     * Looks up the product, picks the size variant whose SKU matches, posts one cart entry with
     * that variant id and quantity through the token-retry wrapper, and maps the returned Hybris
     * cart with cartConstraints.
     */
    override suspend fun addProductToCart(
        cartId: String,
        productId: String,
        sku: String,
        quantity: Int,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Cart> {
        // Served through the product cache without forcing a refresh; a product failure is
        // returned before any cart request.
        val product = when (
            val productResult = getProduct(productId, false, priceFormatter = priceFormatter, secondaryPriceFormatter = secondaryPriceFormatter, vendorBuilder = vendorBuilder)
        ) {
            is Right -> productResult.value
            is Left -> return productResult
        }

        // A variant without a SKU never matches; when nothing matches, no cart request is sent.
        val sizeVariant = product
            .sizeVariants
            .find { it.sku?.value == sku }
            ?: return Left(CartFailure.SizeVariantNotFound(SKU(sku)))

        // Only the matched variant is sent, with the requested quantity.
        val entries = arrayOf(ProductItem(sizeVariant.id.value, quantity))
        val entity = AddToCartEntity()
            .withEntries(entries)

        // Because the add runs inside doRequestWithFreshToken, an Unauthorized failure leads to
        // one forced refresh and one repeat of the add.
        val addResult = when (
            val response = doRequestWithFreshToken<HybrisCart> {
                addProductToCartSuspend(CartId(cartId), entity)
            }
        ) {
            is Right -> Right(response.value)

            is Left -> Left(
                when (val failure = response.value) {
                    // The cart is reloaded so the failure can carry its order limit.
                    is CartFailure.PriceLimitExceeded -> {
                        // If this reload fails, getOrNull() gives null and the caller sees NotFound
                        // for the cart instead of the price failure.
                        val cart = getCart(
                            cartId,
                            true,
                            priceFormatter,
                            secondaryPriceFormatter,
                            vendorBuilder
                        ).getOrNull()
                        if (cart == null) {
                            CartFailure.NotFound(CartId(cartId))
                        } else {
                            CartFailure.PriceExceeded(cart.orderLimit)
                        }
                    }

                    else -> failure
                }
            )
        }

        // The mapping needs cartConstraints, which configure sets.
        return when (addResult) {
            is Right -> addResult.value.toCartEither(cartConstraints!!, priceFormatter)
            is Left -> addResult
        }
    }

    /**
     * Adds one product by id through the token-retry wrapper, then converts the returned wishlist
     * and fills its entries with full products.
     */
    override suspend fun addProductToWishlist(
        wishlistId: String,
        productId: String,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Wishlist> {
        val response = doRequestWithFreshToken<HybrisWishlist> {
            suspendCancellableCoroutine { c ->
                connector.addProductToWishlist(
                    HybrisDelegationAddProductToWishlistCallback(c, this, productId),
                    wishlistId,
                    AddToWishlistEntry(productId)
                )
            }
        }
        return when (response) {
            is Right -> {
                val wishlist = response.value.toWishlist(priceFormatter)
                // extendWishlist always returns Right, so a failure here can only come from the
                // add request.
                extendWishlist(wishlist, priceFormatter, vendorBuilder)
            }

            is Left -> response
        }
    }

    /**
     * Not supported for Hybris; no request is made.
     */
    override suspend fun changePassword(
        password: String,
        newPassword: String
    ): Either<Failure, Unit> =
        Left(Failure.NotImplemented)

    /**
     * Also unsupported; returns Failure.NotImplemented at once.
     */
    override suspend fun changeEmail(newEmail: String): Either<Failure, Unit> =
        Left(Failure.NotImplemented)



    /** Configure the Service with relevant parameters. */
    override suspend fun configure(
        acronym: Acronym,
        environment: Environment,
        language: Language,
        cartConstraints: CartConstraints
    ): Either<Failure, Unit> {
        // Runs on operationsDispatcher. The constraints are stored before the connector is
        // configured, so they stay set even if connector.configure throws.
        return withContext(operationsDispatcher) {
            // Every path resumes exactly once: Right on success, or Left wrapping the exception as
            // Failure.Configuration.
            suspendCancellableCoroutine { cont ->
                try {
                    this@HybrisDelegation.cartConstraints = cartConstraints
                    // The language is set after the environment; a throw from either call becomes
                    // Failure.Configuration.
                    connector.configure(acronym, environment)
                    connector.setLanguage(language)
                    cont.resume(Right(Unit))
                } catch (e: Exception) {
                    cont.resume(Left(Failure.Configuration(e)))
                }
            }.also {
                // The auth state is republished only after a successful configuration.
                if (it is Right) {
                    notifyAuthStateChanged()
                }
            }
        }
    }

    /**
     * Any throwable from the connector's check is reported as ConfirmationError.InvalidUrl,
     * whatever its cause.
     */
    override suspend fun checkConfirmation(url: String): Either<Failure, CheckoutConfirmation> =
        try {
            val confirmation = connector.checkConfirmation(url)
            // The order id stays null here; only the confirmation from the connector is carried.
            Right(CheckoutConfirmation(orderId = null, succeed = confirmation))
        } catch (e: Throwable) {
            Left(e)
        }.run {
            when (this) {
                is Right -> Right(value)
                is Left -> Left(
                    ConfirmationError.InvalidUrl
                )
            }
        }

    /**
     * Requests a new cart through the token-retry wrapper, passing the old cart id to both the
     * callback and the creation entity with an empty entry list, then maps the Hybris cart with
     * cartConstraints.
     */
    override suspend fun createCart(
        oldCartId: String?,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder
    ): Either<Failure, Cart> {
        return doRequestWithFreshToken<HybrisCart> {
            suspendCancellableCoroutine { cont ->
                connector.createCart(
                    HybrisDelegationCreateCartCallback(cont, this, oldCartId?.let(::CartId)),
                    CartCreationEntity(listOf(), oldCartId)
                )
            }
        }.flatMap {
            it.toCartEither(cartConstraints!!, priceFormatter)
        }
    }

    /**
     * Creates a wishlist through the token-retry wrapper and returns it filled with full products;
     * getUser and syncWishlist both build on this call.
     */
    override suspend fun createWishlist(
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder
    ): Either<Failure, Wishlist> {
        return doRequestWithFreshToken<HybrisWishlist> {
            suspendCancellableCoroutine { cont -> connector.createWishlist(HybrisDelegationCreateWishlistCallback(cont, this)) }
        }.flatMap {
            extendWishlist(it.toWishlist(priceFormatter), priceFormatter, vendorBuilder)
        }
    }

    /**
     * Forces a token refresh before deleting, but the delete itself is not repeated on
     * Unauthorized; only a successful delete resets the local session and calls the listener.
     */
    override suspend fun deleteAccount(): Either<Failure, Unit> {
        return ensureFreshToken(true).flatMap { _ ->
            suspendCancellableCoroutine { continuation ->
                connector.deleteCustomer(DeleteAccountResultCallback(continuation, deleteAccountFailureMapper(errorHandler)))
            }.also {
                if (it is Right) {
                    resetUserSession()
                }
            }
        }
    }


    /**
     * Reads the current StateFlow value without asking the connector.
     */
    override fun getAuthState(): AuthState = _mutableAuthStateFlow.value

    /**
     * Only removes the cart from the local cache; no connector request is made, and any exception
     * becomes Failure.Unhandled.
     */
    override suspend fun deleteCart(id: String): Either<Failure, Unit> =
        Either.catch { cartCache.clear(CartId(id)) }
            .mapLeft { Failure.Unhandled(Throwable(it)) }

    /**
     * Removes the voucher through the token-retry wrapper and maps the returned cart with
     * cartConstraints.
     */
    override suspend fun deleteCoupon(
        cartId: String,
        voucherId: String,
        priceFormatter: PriceFormatter,
    ): Either<Failure, Cart> =
        doRequestWithFreshToken<HybrisCart> {
            suspendCancellableCoroutine { continuation ->
                connector.removeVoucherFromCart(
                    DeleteCouponServiceCallback(continuation, this@HybrisDelegation, cartId),
                    cartId,
                    Voucher(voucherId),
                )
            }
        }.flatMap { it.toCartEither(cartConstraints!!, priceFormatter) }

    /**
     * Under refreshMutex, republishes the auth state, then refreshes only when forced, when a
     * logged-in session is marked expired, or when the connector still needs initialisation. For
     * example, forceRefresh = false with an unexpired LoggedIn state on an initialised connector
     * returns Right without any request.
     */
    override suspend fun ensureFreshToken(forceRefresh: Boolean): Either<Failure, Unit> =
        refreshMutex.withLock {
            notifyAuthStateChanged()
            // Only LoggedIn carries sessionExpired; every other state counts as not expired.
            val sessionExpired = (_mutableAuthStateFlow.value as? AuthState.LoggedIn)?.sessionExpired ?: false
            // nothing to refresh while the session is valid and the connector is set up
            if (!forceRefresh && !sessionExpired && !connector.needsInitialisation()) {
                return@withLock Either.Right(Unit)
            }
            // A refresh failure is returned as its Left, and success is reduced to Unit.
            initAndRefreshToken().map { Unit }
        }

    /**
     * Return labels are not supported for Hybris.
     */
    override suspend fun generateOrderReturnLabel(
        orderId: String,
        labelType: ReturnLabelType,
        fileType: ReturnLabelFileType,
        priceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, OrderReturnLabel> = Either.Left(Failure.NotImplemented)

    override suspend fun getBase(): Either<Failure, ScayleBase> = Either.Left(Failure.NotImplemented)

    /**
     * Checks the id, fetches the brand through the callback and checks the result against the same
     * id with toVerifiedBrandEither; brand calls do no token check.
     */
    override suspend fun getBrand(id: String): Either<Failure, Brand> =
        verifyId(BrandId(id)).flatMap {
            suspendCancellableCoroutine<Either<Failure, com.galvelix.library.hybris.eshop.commerce.models.Brand>> { continuation ->
                Logging.d("HybrisDelegation", "Now fetching brand for id $id ...")
                connector.getBrandForId(GetBrandServiceCallback(continuation, errorHandler), id)
            }
        }.flatMap { it.toVerifiedBrandEither(BrandId(id)) }

    /**
     * Runs on operationsDispatcher without a token check; only a Right is converted to a
     * BrandList.
     */
    override suspend fun getBrands(): Either<Failure, BrandList> =
        withContext(operationsDispatcher) {
            suspendCancellableCoroutine<Either<Failure, Brands>> { continuation ->
                Logging.d("HybrisDelegation", "Now fetching all brands ...")
                connector.getAllBrands(GetBrandsServiceCallback(continuation, errorHandler))
            }.map { it.toBrandList() }
        }



    /**
     * The fetched Hybris cart is mapped with cartConstraints, which configure must have set.
     */
    override suspend fun getCart(
        id: String,
        refresh: Boolean,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Cart> =
        when (
            val hybrisCart = doRequestWithFreshToken<HybrisCart> {
                // The connector is callback-based; the coroutine suspends until
                // GetCartServiceCallback resumes it, and the whole request runs inside
                // doRequestWithFreshToken so the cart is fetched with a fresh token.
                suspendCancellableCoroutine { continuation ->
                    connector.getCartForId(
                        GetCartServiceCallback(continuation, this@HybrisDelegation, id),
                        id,
                    )
                }
            }
        ) {
            is Left -> hybrisCart
            is Right -> hybrisCart.value.toCartEither(
                cartConstraints!!,
                priceFormatter,
            )
        }

    /**
     * Throws instead of returning a Left when configure has not run yet.
     */
    override suspend fun getCartConstraints(): Either<Failure, CartConstraints> =
        Right(cartConstraints!!)

    /**
     * Runs on operationsDispatcher without a token check.
     */
    override suspend fun getCategories(): Either<Failure, CategoryList> =
        withContext(operationsDispatcher) {
            // Only the Right case is mapped to a CategoryList; a Left from the callback
            // is passed through unchanged.
            when (
                val hybrisCategories = suspendCancellableCoroutine<Either<Failure, CategoryHierarchy>> { continuation ->
                    connector.getAllCategories(
                        HybrisDelegationGetCategoriesCallback(continuation, errorHandler),
                        5,
                    )
                }
            ) {
                is Left -> hybrisCategories
                is Right -> Right(hybrisCategories.value.toCategoryList())
            }
        }

    /**
     * A forced refresh runs before every checkout request, and a refresh failure is returned
     * without calling the connector; the checkout call itself is not repeated on Unauthorized.
     */
    override suspend fun getCheckoutUrl(
        parameter: CheckoutParameter,
        priceFormatter: PriceFormatter,
    ): Either<Failure, Checkout> =
        when (val freshToken = ensureFreshToken(true)) {
            is Left -> freshToken
            is Right ->
                suspendCancellableCoroutine { continuation ->
                    connector.getCheckout(
                        HybrisDelegationGetCheckoutUrlCallback(continuation, errorHandler),
                        parameter.toCheckoutParameter(),
                    )
                }
        }

    override suspend fun getConfiguration(): Either<Failure, ScayleConfiguration> =
        Left(Failure.NotImplemented)

    override suspend fun getDiscount(): Either<Failure, List<DiscountItem>> =
        Left(Failure.NotImplemented)

    // Any failure while resolving the account URL is reported as an undefined id.
    override suspend fun getMyAccountUrl(parameter: MyAccountParameter): Either<Failure, MyAccountUrl> =
        when (
            val hybrisMyAccount: Either<Throwable, MyAccountUrl> = try {
                // The connector call returns directly here, and the conversion runs inside the
                // try, so an exception from the mapping is also reported as UndefinedId.
                Right(connector.getMyAccount(parameter.toMyAccountParameter()).toMyAccountUrl())
            } catch (e: Throwable) {
                // The caught throwable becomes the error side; only the Right or Left
                // case is checked below, so its content is dropped.
                Left(e)
            }
        ) {
            is Right -> Right(hybrisMyAccount.value)
            is Left -> Left(Failure.UndefinedId)
        }

    /**
     * Reads stock on operationsDispatcher without a token check and returns the callback's Either
     * as it is.
     */
    override suspend fun getOnlineStock(
        productId: String,
        priceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, StockData> =
        withContext(operationsDispatcher) {
            suspendCancellableCoroutine { continuation ->
                connector.getStockForProductId(
                    HybrisDelegationGetOnlineStockCallback(continuation, errorHandler),
                    productId,
                )
            }
        }

    override suspend fun getOrder(
        id: String,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Order> =
        Left(Failure.NotImplemented)

    override suspend fun getOrderSummaries(): Either<Failure, List<OrderSummary>> =
        Left(Failure.NotImplemented)

    /**
     * Always Platform.HYBRIS.
     */
    override fun getPlatform(): Platform = platform

    /**
     * Passes refresh to the product cache, which decides whether to call the loader; the loader
     * receives only this delegation, the id and priceFormatter.
     */
    override suspend fun getProduct(
        id: String,
        refresh: Boolean,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Product> =
        when (val interception = verifyId(ProductId(id))) {
            is Left -> interception
            is Right -> productCache.fetch(
                ProductId(id),
                refresh,
                HybrisDelegationGetProductLambda(this, id, priceFormatter)::invoke,
            ).map { it!! } // a fetch that succeeds always holds the product
        }



    /**
     * productCache is not read or written here. The article code serves as both arguments of
     * fetchProductByArticleCode and as the ProductId given to toVerifiedBrandEither.
     */
    override suspend fun getProductByArticleCode(
        articleCode: String,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Product> {
        val productId = ProductId(articleCode)
        val result = withContext(operationsDispatcher) {
            // The callback-based connector call is bridged into a suspend function; the callback
            // resumes the continuation with either a Failure or the raw Hybris product.
            fetchProductByArticleCode(articleCode, articleCode)
        }
        return when (result) {
            is Right -> result.value.toVerifiedBrandEither(productId, priceFormatter)
            is Left -> result
        }
    }

    /**
     * Nulls from the cache stream are dropped, so collectors receive only loaded products.
     */
    override suspend fun getProductStream(id: String): Flow<Product> = productCache.stream(ProductId(id)).filterNotNull()

    /**
     * Ids are verified before the cache is touched, so one bad id fails the whole request and no
     * product is fetched or cached. Only the ids the cache chooses to load reach the chunk loader,
     * which calls the connector once per chunk of ids.
     */
    override suspend fun getProducts(
        ids: List<ProductId>,
        refresh: Boolean,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, List<Product>> = when (val verified = verifyIds(ids)) {
        is Right -> productCache.fetchList(ids, refresh, ProductsChunkLoader(this, priceFormatter)::invoke)
            .map { it.filterNotNull() }
        is Left -> verified
    }

    /**
     * The category id goes through verifyId first. The filters become query parameters, and an
     * absent sorting is sent as an empty string.
     */
    override suspend fun getProductsForCategory(
        id: CategoryId,
        filters: List<Filter>,
        sorting: Sorting?,
        page: Page,
        pageSize: PageSize,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, ProductListPage> {
        val categoryResult: Either<Failure, SearchResult> = when (val verified = verifyId(id)) {
            is Right -> suspendCancellableCoroutine<Either<Failure, SearchResult>> { continuation ->
                val queryParameters = filters.toQueryParameters()
                connector.getProductsForCategory(
                    ProductsForCategoryCallback(continuation, errorHandler),
                    verified.value.value,
                    page.value,
                    pageSize.value,
                    sorting?.id?.value ?: "",
                    queryParameters
                )
            }
            is Left -> verified
        }
        // A successful result is mapped with the requested page and page size.
        return when (categoryResult) {
            is Right -> categoryResult.value.toProductListPageEither(page, pageSize, priceFormatter)
            is Left -> categoryResult
        }
    }

    override suspend fun getSearchForFullQuery(
        fullQuery: String,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Search> = withContext(operationsDispatcher) {
        val result = suspendCancellableCoroutine<Either<Failure, SearchResult>> { continuation ->
            connector.executeFullQuerySearch(
                SearchForFullQueryServiceCallback(continuation, errorHandler),
                fullQuery
            )
        }
        // Only the success branch is wrapped in Right; the failure branch is returned as it is, so a
        // Failure from the connector or the error handler reaches the caller unchanged.
        when (result) {
            // A full-query search is always mapped as the first page of 20 results.
            is Right -> Right(result.value.toSearch(Page(1), PageSize(20), priceFormatter))
            is Left -> result
        }
    }

    /**
     * Filtered search on operationsDispatcher without a token check; an absent sorting is sent as
     * an empty string.
     */
    override suspend fun getSearchForQuery(
        query: String,
        filters: List<Filter>,
        sorting: Sorting?,
        page: Page,
        pageSize: PageSize,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Search> = withContext(operationsDispatcher) {
        val result = suspendCancellableCoroutine<Either<Failure, SearchResult>> { continuation ->
            connector.filteredSearchForQueryFilter(
                SearchForQueryServiceCallback(continuation, errorHandler),
                query,
                page.value,
                pageSize.value,
                sorting?.id?.value ?: "",
                filters.toQueryParameters()
            )
        }
        // The success is mapped with the requested page and pageSize; a Left is returned
        // unchanged.
        when (result) {
            is Right -> Right(result.value.toSearch(page, pageSize, priceFormatter))
            is Left -> result
        }
    }

    override suspend fun getSearchSuggestions(query: String, categoryId: String): Either<Failure, ScayleSearchSuggestions> =
        Left(Failure.NotImplemented)

    /**
     * Read from the connector on each call.
     */
    override fun getShopBaseUrl() = connector.webShopUrl

    /**
     * Always a successful empty list; no request is made.
     */
    override suspend fun getSimilarProducts(
        id: String,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, List<Product>> = Right(emptyList<Product>())


    /**
     * Each call also creates a wishlist through createWishlist, so a failure there fails getUser
     * even when the customer data loaded.
     */
    override suspend fun getUser(
        acronym: Acronym?,
        wishlistId: String?,
        cartId: String?,
        priceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, User> =
        doRequestWithFreshToken<CustomerData> {
            suspendCancellableCoroutine { continuation ->
                val callback = UserResultCallback(continuation, GetUserErrorFunction(errorHandler))
                // A failure reported here is mapped through GetUserErrorFunction and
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

    /**
     * Loads the wishlist through the token-retry wrapper and fills its entries with full products;
     * only the load can fail the call, because extendWishlist always returns Right.
     */
    override suspend fun getWishlist(
        wishlistId: String,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Wishlist> =
        doRequestWithFreshToken<HybrisWishlist> {
            suspendCancellableCoroutine { continuation ->
                val callback = WishlistServiceCallback<HybrisWishlist, ErrorMessages>(continuation, this, wishlistId)
                connector.getWishlist(callback, wishlistId)
            }
        }.flatMap { hybrisWishlist ->
            val wishlist = hybrisWishlist.toWishlist(priceFormatter)
            extendWishlist(wishlist, priceFormatter, vendorBuilder)
        }

    /**
     * Only the token check comes before the login; the login itself is not repeated on
     * Unauthorized.
     */
    override suspend fun login(email: String, password: String): Either<Failure, Unit> =
        ensureFreshToken()
            .flatMap {
                // performLogin runs on operationsDispatcher, and only after ensureFreshToken
                // succeeds; a token failure is returned without attempting the login.
                withContext(operationsDispatcher) {
                    performLogin(this@HybrisDelegation, email, password)
                }
            }

    /**
     * The logout runs through the token-retry wrapper, so an Unauthorized logout is repeated once
     * and, if still unauthorized, already resets the session inside the wrapper.
     */
    override suspend fun logout(force: Boolean, silentPush: Boolean): Either<Failure, Unit> {
        var result = doRequestWithFreshToken<Unit> {
            suspendCancellableCoroutine { continuation ->
                val callback = LogoutResultCallback(continuation, LogoutErrorFunction(errorHandler))
                connector.logout(callback)
            }
        }
        // A forced logout clears the local session even when the request failed
        if (result.isLeft() && force)
            resetUserSession()
        // A successful logout always clears the local session and calls the listener. For example,
        // force = false with a failed request keeps the session and returns the failure.
        if (result.isRight()) {
            resetUserSession()
            result = Right(Unit)
        }

        return result
    }

    override suspend fun notificationRegistration(
        registration: NotificationRegistration,
        priceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Unit> = Left(Failure.NotImplemented)

    /**
     * The lifecycle hooks do nothing for Hybris and always succeed.
     */
    override suspend fun onStart(): Either<Failure, Unit> =
        Right(Unit)

    override suspend fun onStop(): Either<Failure, Unit> =
        Right(Unit)

    /**
     * Store data is not supported for Hybris.
     */
    override suspend fun getStores(): Either<Failure, List<ScayleStore>> =
        Left(Failure.NotImplemented)

    override suspend fun getStoreStock(productId: String, storeIds: List<StoreId>): Either<Failure, List<ScayleStockVariant>> =
        Left(Failure.NotImplemented)



  // REGISTRATION

  override suspend fun register(registration: Registration): Either<Failure, Unit> {
    // frischen Token holen
    var result = ensureFreshToken()

    // Registration is sent only after the token check succeeds, and it is not repeated on
    // Unauthorized.
    if (result is Right) {
      result = suspendCancellableCoroutine { continuation ->
        connector.register(
          registration.email,
          registration.password,
          registration.toAddressInfo(),
          registration.consent.legal,
          registration.consent.newsletter,
          RegisterResultCallback(continuation, RegisterErrorFunction(errorHandler))
        )
      }
    }

    // A successful registration republishes the auth state from the connector.
    if (result is Right) notifyAuthStateChanged()

    return result
  }

  override suspend fun registerForNewsletter(email: String): Either<Failure, Unit> {
    return Left(Failure.NotImplemented)
  }

  // CART

  override suspend fun removeEntryFromCart(
    cartId: String,
    cartEntryId: String,
    priceFormatter: PriceFormatter,
    secondaryPriceFormatter: PriceFormatter?,
    vendorBuilder: VendorBuilder
  ): Either<Failure, Cart> {
    // 1. Entry löschen
    return doRequestWithFreshToken<HCart> {
      // Removes the entry through the token-retry wrapper; the returned cart is mapped with
      // cartConstraints.
      suspendCancellableCoroutine { continuation ->
        connector.removeProductFromCart(RemoveEntryFromCartCallback(continuation, this@HybrisDelegation, cartId), cartId, cartEntryId)
      }
    }
      .flatMap { it.toCartEither(cartConstraints!!, priceFormatter) }
  }

  /**
   * Sends the coupon as a Voucher through the token-retry wrapper and maps the returned cart with
   * cartConstraints.
   */
  override suspend fun redeemCoupon(cartId: String, couponId: String, priceFormatter: PriceFormatter): Either<Failure, Cart> {
    return doRequestWithFreshToken<HCart> {
      suspendCancellableCoroutine { continuation ->
        connector.redeemPromotionInCart(RedeemCouponServiceCallback(continuation, this@HybrisDelegation, cartId), cartId, Voucher(couponId))
      }
    }
      .flatMap { it.toCartEither(cartConstraints!!, priceFormatter) }
  }

  // WISHLIST

  override suspend fun removeEntryFromWishlist(
    wishlistId: String,
    entryId: String,
    priceFormatter: PriceFormatter,
    secondaryPriceFormatter: PriceFormatter?,
    vendorBuilder: VendorBuilder
  ): Either<Failure, Wishlist> {
    // 1. Entry löschen
    return doRequestWithFreshToken<HWishlist> {
      // The callback receives the entry id, not the wishlist id. The returned wishlist is
      // converted and filled with full products.
      suspendCancellableCoroutine { continuation ->
        connector.removeProductFromWishlist(RemoveEntryFromWishlistCallback(continuation, this@HybrisDelegation, entryId), wishlistId, entryId)
      }
    }
      .map { it.toWishlist(priceFormatter) }
      .flatMap { extendWishlist(it, priceFormatter, vendorBuilder) }
  }



    /**
     * Resets the connector on operationsDispatcher, and any throw becomes Failure.Unhandled. Only
     * on success does it call the listener, clear both caches and set the state to Uninitialised.
     */
    override suspend fun reset(): Either<Failure, Boolean> =
        withContext(operationsDispatcher) {
            Either.catch {
                connector.reset()
            }.map { true }.mapLeft {
                Failure.Unhandled(it)
            }.also { either ->
                if (either is Right) {
                    notifyUserDataResetListener()
                    // A cache-clearing failure is rethrown as its throwable, so it leaves this
                    // method as an exception, not as a Left.
                    resetShopCache().onLeft { throw it.throwable!! }
                    // The state is set directly instead of being reread from the connector.
                    updateAuthState(AuthState.Uninitialised)
                }
            }
        }

    /**
     * Only the token check runs first; the callback's value is dropped so the caller gets Unit.
     */
    override suspend fun resetPassword(email: String): Either<Failure, Unit> =
        ensureFreshToken().flatMap {
            // This suspends until the connector calls back. ResetPasswordResultCallback turns that
            // callback into the Either, using errorHandler::handleGeneralError for errors.
            suspendCancellableCoroutine {
                connector.forgotPassword(
                    email,
                    ResetPasswordResultCallback(it, errorHandler::handleGeneralError)
                )
            }
        }.map { }

    /**
     * Clears every product and cart entry; any exception becomes Failure.Unhandled.
     */
    override suspend fun resetShopCache(): Either<Failure, Unit> = Either.catch {
        productCache.clearAll()
        cartCache.clearAll()
    }.mapLeft {
        Failure.Unhandled(it)
    }


    /**
     * After a token check, sends the token with both SDK enums mapped one to one onto the library
     * enums. The when expressions are exhaustive, so a new SDK enum value will not compile until
     * it is mapped here.
     */
    override suspend fun setPushToken(
        token: String,
        permission: SdkPushPermission,
        appOpenReason: SdkAppOpenReason
    ): Either<Failure, Unit> =
        ensureFreshToken().flatMap {
            suspendCancellableCoroutine {
                connector.updatePushToken(
                    token,
                    when (permission) {
                        SdkPushPermission.DENIED -> PushPermission.DENIED
                        SdkPushPermission.NOT_DETERMINED -> PushPermission.NOT_DETERMINED
                        SdkPushPermission.AUTHORIZED -> PushPermission.AUTHORIZED
                    },
                    when (appOpenReason) {
                        SdkAppOpenReason.PUSH -> AppOpenReason.PUSH
                        SdkAppOpenReason.OPEN -> AppOpenReason.OPEN
                        SdkAppOpenReason.REOPEN -> AppOpenReason.REOPEN
                        SdkAppOpenReason.INITIALIZE -> AppOpenReason.INITIALIZE
                    },
                    true,
                    SetPushTokenResultCallback(it, errorHandler::handleGeneralError)
                )
            }
        }.map { }

    /**
     * A later call replaces the earlier listener; only one is kept.
     */
    override fun setUserDataResetListener(listener: GalvelixSDK.UserDataResetListener) {
        userDataResetListener = listener
    }


    /**
     * The whole sync runs inside doRequestWithFreshToken, so an Unauthorized from createWishlist
     * or from the reload repeats the entire sync once after a forced refresh.
     */
    override suspend fun syncWishlist(
        wishlist: Wishlist,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder
    ): Either<Failure, Wishlist> = doRequestWithFreshToken {
        createWishlist(
            priceFormatter,
            secondaryPriceFormatter,
            vendorBuilder
        ).flatMap { remoteWishlist ->
            val localIds = wishlist.entries.map { it.product.id }
            // Example: local products A, B and C against remote B gives the set {A, C}, which is
            // pushed before the reload. When nothing is missing, the created remote wishlist is
            // returned without a reload.
            val remoteIds = remoteWishlist.entries.map { it.product.id }
            // Only products that are missing on the remote wishlist are pushed, then the remote state is reloaded
            localIds.filter { it !in remoteIds }.toSet().takeIf { it.isNotEmpty() }
                ?.let {
                    // The missing products are pushed concurrently on operationsDispatcher, and all
                    // pushes finish before the wishlist is reloaded.
                    withContext(operationsDispatcher) {
                        // The block's per-product results are not inspected; the reload that
                        // follows supplies the returned wishlist.
                        with(SyncWishlistBlock(it, this@HybrisDelegation, remoteWishlist, priceFormatter, secondaryPriceFormatter, vendorBuilder)) { invoke() }
                    }
                    getWishlist(remoteWishlist.id.value, priceFormatter, secondaryPriceFormatter, vendorBuilder)
                } ?: Right(remoteWishlist)
        }
    }

    override suspend fun updateUserInformation(personalInformation: PersonalInformation): Either<Failure, Unit> = Left(Failure.NotImplemented)

    override suspend fun upgradeUserToLoyalty(hasLoyalty: Boolean): Either<Failure, Unit> = Left(Failure.NotImplemented)

    /**
     * Resolves the size variant as addProductToCart does, with no cart request when the SKU is
     * missing, then runs UpdateEntryOnCartBlock through the token-retry wrapper.
     */
    override suspend fun updateEntryOnCart(
        cartId: String,
        entryId: String,
        productId: String,
        sku: String,
        quantity: Int,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder
    ): Either<Failure, Cart> = getProduct(
        productId,
        false,
        priceFormatter,
        secondaryPriceFormatter,
        vendorBuilder
    ).flatMap { product ->
        product.sizeVariants.firstOrNull { it.sku?.value == sku }?.let { sizeVariant ->
            val item = ProductItem(sizeVariant.id.value, quantity)
            // Passing the block's invoke lets an Unauthorized edit be repeated after a forced
            // refresh.
            doRequestWithFreshToken(UpdateEntryOnCartBlock(this, cartId, entryId, item, priceFormatter, secondaryPriceFormatter, vendorBuilder)::invoke)
        } ?: Left(CartFailure.SizeVariantNotFound(SKU(sku)))
    }
}
