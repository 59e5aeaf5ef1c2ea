package com.galvelix.deichmannapp.product.data

import com.nytimes.android.external.cache3.LocalCache.LocalManualCache as p_2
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
import com.dropbox.android.external.store4.Fetcher as o_2
import com.dropbox.android.external.store4.MemoryPolicy as f_2
import com.dropbox.android.external.store4.Store as j
import com.dropbox.android.external.store4.StoreRequest as l_2
import com.dropbox.android.external.store4.StoreResponse.Data as m_2
import com.dropbox.android.external.store4.StoreResponse.Error.Exception as n_2
import com.dropbox.android.external.store4.StoreResponse.Loading as q_2
import com.dropbox.android.external.store4.StoreResponse.NoNewData as r_2
import com.dropbox.android.external.store4.StoreResponse as s_2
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

    val store: j<ProductStoreKey, Product> = e8.d_2(
        v7.a_2(
            o_2 { key: ProductStoreKey ->
                when (val result = shopConnector.getProductForId(key.productIdentifier, key.forceReload)) {
                    is Q3.c_2 -> y5.c_2(result.a)
                    is Q3.b_2 -> y5.d_2(FailureException(result.a))
                }
            }
        ),
        // cached products expire [expireTime] after they were written
        f_2(expireTime, f_2.i, -1L, -1L)
    )

    /**
     * Empties the store's in-memory cache map directly; when that cache is absent the safe-call
     * chain makes this a no-op, and nothing is fetched again until the next request.
     */
    override suspend fun clearAll() {
        ((store as e8.d_2<*, *, *, *>).b as p_2?)?.a?.clear()
    }

    override fun getProductDetailsStream(productIdentifier: ProductIdentifier, refresh: Boolean): Flow<Q3.d_2<Failure, Product>> {
        Td.a_2.a.x(
            "[ProductStoreImpl] getProductDetailsStream called for article code: ${productIdentifier.id} (refresh: $refresh)"
        )

        val key = ProductStoreKey(productIdentifier, refresh)
        // The refresh flag goes into both the key and the request, so a forced reload is cached
        // under a different key than a normal lookup.
        val request = l_2(key, 0, refresh)

        // Responses of type q_2 and r_2 are dropped, so collectors only see results that
        // productEither maps to a product or a failure.
        return store.y(request)
            .filterNot { it is q_2 || it is r_2 }
            .map {
                // Each emitted response is held back by 10 ms before it reaches the collector.
                delay(10)
                productEither(it, productIdentifier)
            }
    }

    private fun productEither(storeResponse: s_2<Product>, productIdentifier: ProductIdentifier): Q3.d_2<Failure, Product> {
        // Any response other than m_2 or n_2 that passes the filter is reported as ProductNotFound
        // for the requested identifier.
        return when (storeResponse) {
            is m_2 -> Q3.c_2(storeResponse.a)
            is n_2 -> Q3.b_2(storeResponse.failure())
            else -> Q3.b_2(ProductFailure.ProductNotFound(productIdentifier))
        }
    }
}
