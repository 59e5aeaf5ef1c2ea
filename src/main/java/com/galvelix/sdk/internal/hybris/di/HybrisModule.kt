/*
 * Builds the Hybris-side objects and joins them into one Delegation. provideHybrisConnector turns
 * the app type, versions, HTTP client and optional mock settings into a HybrisConnector.
 * provideErrorHandler wraps the network availability helper, and each cache provider returns a new
 * cache. provideHybrisDelegation passes the connector, error handler, IO dispatcher and both
 * caches to HybrisDelegation. The class holds no state, so the only required order is that the
 * delegation's inputs are built before it.
 */
package com.galvelix.sdk.internal.hybris.di

import android.content.Context
import com.galvelix.library.core.enums.Channel
import com.galvelix.library.hybris.HybrisConnector
import com.galvelix.library.hybris.buildHybris
import com.galvelix.library.hybris.models.HybrisMockConfig
import com.galvelix.sdk.enums.AppType
import com.galvelix.sdk.internal.caches.Cache
import com.galvelix.sdk.internal.common.NetworkAvailabilityHelper
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.di.AppVersion
import com.galvelix.sdk.internal.di.IoDispatcher
import com.galvelix.sdk.internal.di.MockConfig
import com.galvelix.sdk.internal.di.OsVersion
import com.galvelix.sdk.internal.hybris.HybrisDelegation
import com.galvelix.sdk.internal.hybris.caches.HybrisCartCache
import com.galvelix.sdk.internal.hybris.caches.HybrisProductCache
import com.galvelix.sdk.internal.hybris.error.HybrisErrorHandler
import com.galvelix.sdk.models.Cart
import com.galvelix.sdk.models.CartId
import com.galvelix.sdk.models.GalvelixMockConfig
import com.galvelix.sdk.models.Product
import com.galvelix.sdk.models.ProductId
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient

internal class HybrisModule {

    /**
     * Passes its arguments through unchanged and in the same order. Declaring the return type as
     * Delegation keeps HybrisDelegation hidden from callers.
     */
    fun provideHybrisDelegation(
        connector: HybrisConnector,
        errorHandler: HybrisErrorHandler,
        @IoDispatcher operationDispatcher: CoroutineDispatcher,
        productCache: Cache<ProductId, Product>,
        cartCache: Cache<CartId, Cart>
    ): Delegation = HybrisDelegation(
        connector,
        errorHandler,
        operationDispatcher,
        productCache,
        cartCache
    )

    /**
     * Each call builds a new cache, so two delegations share one cache only if the caller reuses
     * the instance it gets back.
     */
    fun provideProductCache(): Cache<ProductId, Product> = HybrisProductCache()

    fun provideCartCache(): Cache<CartId, Cart> = HybrisCartCache()

    /**
     * The return type is inferred as HybrisErrorHandler, which is the exact type
     * provideHybrisDelegation takes.
     */
    fun provideErrorHandler(networkAvailabilityHelper: NetworkAvailabilityHelper) =
        HybrisErrorHandler(networkAvailabilityHelper)

    fun provideHybrisConnector(
        context: Context,
        @AppVersion appVersion: String,
        @OsVersion osVersion: String,
        appType: AppType,
        httpClient: OkHttpClient,
        @MockConfig mockConfig: GalvelixMockConfig?
    ): HybrisConnector {
        // Only AppType.BT_DSE maps to Channel.BITA; because of the else branch, every other value,
        // including any added to AppType later, maps to Channel.APP.
        val channel = when (appType) {
            AppType.BT_DSE -> Channel.BITA
            else -> Channel.APP
        }
        // When mockConfig is null, the safe call yields null and buildHybris receives no mock
        // configuration.
        return buildHybris(
            context = context,
            channel = channel,
            osVersion = osVersion,
            appVersion = appVersion,
            httpClient = httpClient,
            mockConfig = mockConfig?.run {
                // Only the acronym and the four service base URLs are carried over; any other
                // field of GalvelixMockConfig does not reach the connector.
                HybrisMockConfig(
                    acronym = acronym,
                    baseUrlBitaService = baseUrlBitaService,
                    baseUrlPushService = baseUrlPushService,
                    baseUrlShopService = baseUrlShopService,
                    baseUrlUserService = baseUrlUserService
                )
            }
        )
    }
}
