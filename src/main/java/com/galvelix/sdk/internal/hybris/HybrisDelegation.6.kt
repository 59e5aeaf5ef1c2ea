package com.galvelix.sdk.internal.hybris

import com.galvelix.library.hybris.HybrisConnector
import com.galvelix.library.hybris.eshop.commerce.models.CategoryHierarchy
import com.galvelix.library.scayle.models.ScayleConfiguration
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.caches.Cache
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.VendorBuilder
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.enums.Platform
import com.galvelix.sdk.internal.hybris.error.HybrisErrorHandler
import com.galvelix.sdk.internal.hybris.mappers.toCartEither
import com.galvelix.sdk.internal.hybris.mappers.toCategoryList
import com.galvelix.sdk.internal.hybris.mappers.toCheckoutParameter
import com.galvelix.sdk.internal.hybris.mappers.toMyAccountParameter
import com.galvelix.sdk.internal.hybris.mappers.toMyAccountUrl
import com.galvelix.sdk.models.Cart
import com.galvelix.sdk.models.CartConstraints
import com.galvelix.sdk.models.CategoryList
import com.galvelix.sdk.models.Checkout
import com.galvelix.sdk.models.CheckoutParameter
import com.galvelix.sdk.models.DiscountItem
import com.galvelix.sdk.models.MyAccountParameter
import com.galvelix.sdk.models.MyAccountUrl
import com.galvelix.sdk.models.Order
import com.galvelix.sdk.models.OrderSummary
import com.galvelix.sdk.models.Product
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.StockData
import arrow.core.Either
import arrow.core.Either.Left as ErrorResult
import arrow.core.Either.Right as Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Delegation backed by the Hybris connector; categories and stock run on operationsDispatcher, and
 * products are served through productCache.
 */
internal class HybrisDelegation(
    internal val connector: HybrisConnector,
    internal val errorHandler: HybrisErrorHandler,
    internal val operationsDispatcher: CoroutineDispatcher,
    private val productCache: Cache<ProductId, Product>,
    private val platform: Platform,
) : Delegation {

    /**
     * Read with !! by getCart and getCartConstraints, so a null here turns those calls into a
     * NullPointerException rather than a Failure.
     */
    private var cartConstraints: CartConstraints? = null

    override suspend fun getCart(
        id: String,
        refresh: Boolean,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Cart> =
        when (
            val hybrisCart = doRequestWithFreshToken {
                // The connector is callback-based; the coroutine suspends until
                // CartServiceCallback resumes it, and the whole request runs inside
                // doRequestWithFreshToken so the cart is fetched with a fresh token.
                suspendCancellableCoroutine { continuation ->
                    connector.getCartForId(
                        CartServiceCallback(continuation, this@HybrisDelegation, id),
                        id,
                    )
                }
            }
        ) {
            is ErrorResult -> hybrisCart
            is Success -> hybrisCart.value.toCartEither(
                cartConstraints!!,
                priceFormatter,
            )
        }

    /**
     * Throws if cartConstraints is still null; this class never assigns it, so callers need it set
     * before asking for constraints or mapping a cart.
     */
    override suspend fun getCartConstraints(): Either<Failure, CartConstraints> =
        Success(cartConstraints!!)

    override suspend fun getCategories(): Either<Failure, CategoryList> =
        withContext(operationsDispatcher) {
            // Only the Success case is mapped to a CategoryList; an ErrorResult from the callback
            // is passed through unchanged.
            when (
                val hybrisCategories = suspendCancellableCoroutine<Either<Failure, CategoryHierarchy>> { continuation ->
                    connector.getAllCategories(
                        CategoriesServiceCallback(continuation, errorHandler),
                        5,
                    )
                }
            ) {
                is ErrorResult -> hybrisCategories
                is Success -> Success(hybrisCategories.value.toCategoryList())
            }
        }

    override suspend fun getCheckoutUrl(
        parameter: CheckoutParameter,
        priceFormatter: PriceFormatter,
    ): Either<Failure, Checkout> =
        when (val freshToken = ensureFreshToken(true)) {
            is ErrorResult -> freshToken
            is Success ->
                suspendCancellableCoroutine { continuation ->
                    connector.getCheckout(
                        CheckoutServiceCallback(continuation, errorHandler),
                        parameter.toCheckoutParameter(),
                    )
                }
        }

    /**
     * These operations always return NotImplemented for this platform.
     */
    override suspend fun getConfiguration(): Either<Failure, ScayleConfiguration> =
        ErrorResult(Failure.NotImplemented)

    override suspend fun getDiscount(): Either<Failure, List<DiscountItem>> =
        ErrorResult(Failure.NotImplemented)

    // Any failure while resolving the account URL is reported as an undefined id.
    override suspend fun getMyAccountUrl(parameter: MyAccountParameter): Either<Failure, MyAccountUrl> =
        when (
            val hybrisMyAccount: Either<Throwable, MyAccountUrl> = try {
                // Unlike the other calls, getMyAccount is a direct call, so its failures come back
                // as thrown exceptions instead of through a callback.
                Success(connector.getMyAccount(parameter.toMyAccountParameter()).toMyAccountUrl())
            } catch (e: Throwable) {
                // The caught throwable becomes the error side; only the Success or ErrorResult
                // case is checked below, so its content is dropped.
                ErrorResult(e)
            }
        ) {
            is Success -> Success(hybrisMyAccount.value)
            is ErrorResult -> ErrorResult(Failure.UndefinedId)
        }

    override suspend fun getOnlineStock(
        productId: String,
        priceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, StockData> =
        withContext(operationsDispatcher) {
            // The callback resumes the coroutine with the stock result, and errorHandler turns
            // connector errors into a Failure.
            suspendCancellableCoroutine { continuation ->
                connector.getStockForProductId(
                    StockServiceCallback(continuation, errorHandler),
                    productId,
                )
            }
        }

    override suspend fun getOrder(
        id: String,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Order> =
        ErrorResult(Failure.NotImplemented)

    override suspend fun getOrderSummaries(): Either<Failure, List<OrderSummary>> =
        ErrorResult(Failure.NotImplemented)

    override fun getPlatform(): Platform = platform

    override suspend fun getProduct(
        id: ProductId,
        refresh: Boolean,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Product> =
        when (val interception = verifyId(id)) {
            is ErrorResult -> interception
            is Success -> productCache.fetch(
                id,
                refresh,
                ProductFetcher(this, id, priceFormatter),
            )
        }

}
