package com.galvelix.sdk.internal.hybris

import arrow.core.Either
import arrow.core.flatMap
import com.galvelix.library.hybris.HybrisConnector
import com.galvelix.library.hybris.eshop.commerce.models.Brands
import com.galvelix.library.hybris.eshop.commerce.models.Voucher
import com.galvelix.library.scayle.models.ScayleBase
import com.galvelix.sdk.enums.ReturnLabelFileType
import com.galvelix.sdk.enums.ReturnLabelType
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.caches.Cache
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.VendorBuilder
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.hybris.error.HybrisErrorHandler
import com.galvelix.sdk.internal.hybris.mappers.toBrandList
import com.galvelix.sdk.internal.hybris.mappers.toCartEither
import com.galvelix.sdk.internal.hybris.mappers.toVerifiedBrandEither
import com.galvelix.sdk.internal.utils.Logging
import com.galvelix.sdk.models.AuthState
import com.galvelix.sdk.models.Brand
import com.galvelix.sdk.models.BrandId
import com.galvelix.sdk.models.BrandList
import com.galvelix.sdk.models.Cart
import com.galvelix.sdk.models.CartConstraints
import com.galvelix.sdk.models.CartId
import com.galvelix.sdk.models.OrderId
import com.galvelix.sdk.models.OrderReturnLabel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import com.galvelix.library.hybris.eshop.commerce.models.Cart as HybrisCart

@Suppress("ReturnCount", "TooManyFunctions", "LargeClass")
internal class HybrisDelegation : Delegation {

    internal var cartConstraints: CartConstraints?
    internal val connector: HybrisConnector
    internal val errorHandler: HybrisErrorHandler
    internal val operationsDispatcher: CoroutineDispatcher
    private val cartCache: Cache<CartId, Cart>
    private val refreshMutex: Mutex
    private val _mutableAuthStateFlow: MutableStateFlow<AuthState>
    override val authStateFlow: Flow<AuthState>

    override val authState: AuthState
        get() = _mutableAuthStateFlow.value

    override suspend fun deleteCart(id: CartId): Either<Failure, Unit> =
        Either.catch { cartCache.clear(id) }
            .mapLeft { Failure.Unhandled(Throwable(it)) }

    override suspend fun deleteCoupon(
        cartId: CartId,
        voucherId: String,
        priceFormatter: PriceFormatter,
    ): Either<Failure, Cart> =
        doRequestWithFreshToken<HybrisCart> {
            suspendCancellableCoroutine { continuation ->
                connector.removeVoucherFromCart(
                    continuation.serviceCallback(this@HybrisDelegation, cartId.value),
                    cartId.value,
                    Voucher(voucherId),
                )
            }
        }.flatMap { it.toCartEither(cartConstraints!!, priceFormatter) }

    override suspend fun ensureFreshToken(forceRefresh: Boolean): Either<Failure, Unit> =
        refreshMutex.withLock {
            // The state flow is brought up to date before it is read below, so the expiry check
            // sees the current session.
            notifyAuthStateChanged()
            // Only a LoggedIn state carries sessionExpired; every other auth state counts as not
            // expired, so refresh then depends on forceRefresh or connector initialisation.
            val sessionExpired = (_mutableAuthStateFlow.value as? AuthState.LoggedIn)?.sessionExpired ?: false
            // nothing to refresh while the session is valid and the connector is set up
            if (!forceRefresh && !sessionExpired && !connector.needsInitialisation()) {
                return@withLock Either.Right(Unit)
            }
            // The refreshed token value is dropped; callers only learn success or the Failure.
            initAndRefreshToken().map { Unit }
        }

    override suspend fun generateOrderReturnLabel(
        orderId: OrderId,
        labelType: ReturnLabelType,
        fileType: ReturnLabelFileType,
        priceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, OrderReturnLabel> = Either.Left(Failure.NotImplemented)

    override suspend fun getBase(): Either<Failure, ScayleBase> = Either.Left(Failure.NotImplemented)

    override suspend fun getBrand(id: BrandId): Either<Failure, Brand> =
        verifyId(id).flatMap {
            suspendCancellableCoroutine<Either<Failure, com.galvelix.library.hybris.eshop.commerce.models.Brand>> { continuation ->
                Logging.d("HybrisDelegation", "Now fetching brand for id $id ...")
                connector.getBrandForId(continuation.serviceCallback(errorHandler), id.value)
            }
        }.flatMap { it.toVerifiedBrandEither(id) }

    override suspend fun getBrands(): Either<Failure, BrandList> =
        withContext(operationsDispatcher) {
            suspendCancellableCoroutine<Either<Failure, Brands>> { continuation ->
                Logging.d("HybrisDelegation", "Now fetching all brands ...")
                connector.getAllBrands(continuation.serviceCallback(errorHandler))
            }.map { it.toBrandList() }
        }
}
