package com.galvelix.deichmannapp.product.data

import com.galvelix.deichmannapp.core.utils.FailureException
import com.galvelix.deichmannapp.core.utils.failure
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.exception.ProductFailure
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import arrow.core.Either
import com.dropbox.android.external.store4.ExperimentalStoreApi
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.FetcherResult
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import timber.log.Timber
import kotlin.time.Duration.Companion.minutes

/**
 * Implementation of [ProductStore] that coordinates product data loading from [ShopConnector].
 *
 * This store uses a time-based expiration strategy (30 minutes) for cached product data.
 * It bridges the data layer with [ShopConnector] to fetch product details.
 */
class ProductStoreImpl(
    private val shopConnector: ShopConnector
) : ProductStore {

    /**
     * Cached products are treated as stale 30 minutes after they were written.
     */
    private val expireTime = 30.minutes

    /**
     * Composite key for looking up products.
     * @property productIdentifier The identifier of the product.
     * @property forceReload Whether the product should be reloaded from [ShopConnector].
     */
    data class ProductStoreKey(
        val productIdentifier: ProductIdentifier,
        val forceReload: Boolean = false
    )

    @OptIn(kotlin.time.ExperimentalTime::class)
    val store: Store<ProductStoreKey, Product> = StoreBuilder.from(
        Fetcher.ofResult { key: ProductStoreKey ->
            when (val result = shopConnector.getProductForId(key.productIdentifier, key.forceReload)) {
                is Either.Right -> FetcherResult.Data(result.value)
                is Either.Left -> FetcherResult.Error.Exception(FailureException(result.value))
            }
        }
    )
        // cached products expire [expireTime] after they were written
        .cachePolicy(MemoryPolicy.builder<Any, Any>().setExpireAfterWrite(expireTime).build())
        .build()

    /**
     * Empties the store's in-memory cache; nothing is fetched again until the next request.
     */
    @OptIn(ExperimentalStoreApi::class)
    override suspend fun clearAll() {
        store.clearAll()
    }

    override fun getProductDetailsStream(productIdentifier: ProductIdentifier, refresh: Boolean): Flow<Either<Failure, Product>> {
        Timber.d(
            "[ProductStoreImpl] getProductDetailsStream called for article code: ${productIdentifier.id} (refresh: $refresh)"
        )

        val key = ProductStoreKey(productIdentifier, refresh)
        // The refresh flag goes into both the key and the request, so a forced reload is cached
        // under a different key than a normal lookup.
        val request = StoreRequest.cached(key, refresh)

        // Loading and NoNewData responses are dropped, so collectors only see results that
        // productEither maps to a product or a failure.
        return store.stream(request)
            .filterNot { it is StoreResponse.Loading || it is StoreResponse.NoNewData }
            .map {
                // Each emitted response is held back by 10 ms before it reaches the collector.
                delay(10)
                productEither(it, productIdentifier)
            }
    }

    private fun productEither(storeResponse: StoreResponse<Product>, productIdentifier: ProductIdentifier): Either<Failure, Product> {
        // Any response other than Data or Error.Exception that passes the filter is reported as ProductNotFound
        // for the requested identifier.
        return when (storeResponse) {
            is StoreResponse.Data -> Either.Right(storeResponse.value)
            is StoreResponse.Error.Exception -> Either.Left(storeResponse.failure())
            else -> Either.Left(ProductFailure.ProductNotFound(productIdentifier))
        }
    }
}
