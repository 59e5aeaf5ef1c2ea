/*
 * Creates the objects the Scayle-backed SDK layer works with: a library connector, an error
 * handler, three caches, and a delegation built from all of them. The delegation takes the
 * connector, error handler and caches as parameters, so those must be created first and then
 * passed in. Each cache provider returns a new instance on every call, so the caller decides
 * whether instances are shared by how it reuses them.
 */
package com.galvelix.sdk.internal.scayle.di

import android.content.Context
import com.galvelix.library.scayle.Charybdis
import com.galvelix.library.scayle.buildCharybdis
import com.galvelix.library.scayle.models.ScayleMockConfig
import com.galvelix.sdk.enums.AppType
import com.galvelix.sdk.internal.caches.Cache
import com.galvelix.sdk.internal.common.NetworkAvailabilityHelper
import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.di.AppVersion
import com.galvelix.sdk.internal.di.IsDebug
import com.galvelix.sdk.internal.di.MockConfig
import com.galvelix.sdk.internal.scayle.ScayleDelegation
import com.galvelix.sdk.internal.scayle.caches.ScayleCartCache
import com.galvelix.sdk.internal.scayle.caches.ScayleCategoryCache
import com.galvelix.sdk.internal.scayle.caches.ScayleProductCache
import com.galvelix.sdk.internal.scayle.error.ScayleErrorHandler
import com.galvelix.sdk.internal.utils.SDKPreferences
import com.galvelix.sdk.models.Cart
import com.galvelix.sdk.models.CartId
import com.galvelix.sdk.models.Category
import com.galvelix.sdk.models.CategoryId
import com.galvelix.sdk.models.GalvelixMockConfig
import com.galvelix.sdk.models.Product
import com.galvelix.sdk.models.ProductId
import okhttp3.OkHttpClient

internal class ScayleModule {
    fun provideScayleConnector(
        context: Context,
        httpClient: OkHttpClient,
        appType: AppType,
        @AppVersion appVersion: String,
        @MockConfig mockConfig: GalvelixMockConfig?,
        @IsDebug isDebug: Boolean,
    ): Charybdis {
        // Only the acronym and shop-service base URL are carried into the library's mock config; a
        // null SDK mock config yields null here and is passed on as such.
        val scayleMockConfig = mockConfig?.let {
            ScayleMockConfig(
                acronym = it.acronym,
                baseUrlShopService = it.baseUrlShopService,
            )
        }

        // The app type is cut at the first underscore, so an enum name of the form A_B is sent as
        // A, while a name without an underscore is sent whole.
        return buildCharybdis(
            context = context,
            appType = appType.name.split("_").first(),
            appVersion = appVersion,
            httpClient = httpClient,
            mockConfig = scayleMockConfig,
            isDebug = isDebug,
        )
    }

    /**
     * The delegation is given whichever cache instances the caller passes in, and the connector is
     * handed over under the parameter name connector.
     */
    fun provideScayleDelegation(
        database: SDKDatabase,
        preferences: SDKPreferences,
        charybdis: Charybdis,
        errorHandler: ScayleErrorHandler,
        productCache: Cache<ProductId, Product>,
        cartCache: Cache<CartId, Cart>,
        categoryCache: Cache<CategoryId, Category>,
    ): Delegation =
        ScayleDelegation(
            database = database,
            preferences = preferences,
            connector = charybdis,
            errorHandler = errorHandler,
            productCache = productCache,
            cartCache = cartCache,
            categoryCache = categoryCache,
        )

    fun provideErrorHandler(networkAvailabilityHelper: NetworkAvailabilityHelper): ScayleErrorHandler =
        ScayleErrorHandler(
            networkAvailabilityHelper = networkAvailabilityHelper,
        )

    /**
     * A fresh cache is built on each call, so two calls give two separate caches rather than one
     * shared one.
     */
    fun provideProductCache(): Cache<ProductId, Product> =
        ScayleProductCache()

    fun provideCartCache(): Cache<CartId, Cart> =
        ScayleCartCache()

    fun provideCategoryCache(): Cache<CategoryId, Category> =
        ScayleCategoryCache()
}
