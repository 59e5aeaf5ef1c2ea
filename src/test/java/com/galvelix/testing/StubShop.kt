/*
 * Assembles, for JVM tests, the SDK and the app's shop connector on top of a Scayle delegation
 * that is configured for Acronym.BDE in the MOCK environment and pointed at StubServers.
 * Properties initialise top to bottom. The servers come first because the delegation reads their
 * shop URL, and the delegation is fully configured before the state flow and the SDK receive it.
 * The SDK gets a reflective Configurator that answers a few getters, a Delegator that reads that
 * state, and a BitaCloud that fails on any call. Tests then drive the connector.
 */
package com.galvelix.testing

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import arrow.core.Either
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.scayle.buildCharybdis
import com.galvelix.library.scayle.models.ScayleMockConfig
import com.galvelix.occ.bridge.android.commerce.model.CartMapper
import com.galvelix.occ.bridge.android.commerce.service.OCCShopConnector
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.GalvelixSDKErrorHandler
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.sdk.enums.AppType
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.GalvelixSDKImpl
import com.galvelix.sdk.internal.common.NetworkAvailabilityHelper
import com.galvelix.sdk.internal.common.utils.PriceFormatterImpl
import com.galvelix.sdk.internal.common.utils.VendorBuilderDOS
import com.galvelix.sdk.internal.configs.BaseStoreConfiguration
import com.galvelix.sdk.internal.configuration.Configurator
import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.delegator.Delegator
import com.galvelix.sdk.internal.gateways.bitaCloud.BitaCloud
import com.galvelix.sdk.internal.scayle.ScayleDelegation
import com.galvelix.sdk.internal.scayle.caches.ScayleCartCache
import com.galvelix.sdk.internal.scayle.caches.ScayleCategoryCache
import com.galvelix.sdk.internal.scayle.caches.ScayleProductCache
import com.galvelix.sdk.internal.scayle.error.ScayleErrorHandler
import com.galvelix.sdk.internal.utils.CartUtil
import com.galvelix.sdk.internal.utils.SDKPreferencesImpl
import com.galvelix.sdk.models.Setup
import com.galvelix.stubs.StubServers
import java.lang.reflect.Proxy
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient

/** The app's shop connector over the SDK's Scayle delegation, talking to the shop stand-in of stubs/server. */
class StubShop : AutoCloseable {
    val servers = StubServers()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The delegation and the SDK share this one in-memory database. Main-thread queries are
     * allowed because, with Dispatchers.Unconfined, work can run on the calling thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, SDKDatabase::class.java).allowMainThreadQueries().build()
    private val formatter = PriceFormatterImpl(Locale.GERMANY)

    /**
     * The fake key store goes in first, ahead of the client and the preferences that are built
     * later in this block.
     */
    private val delegation: Delegation = run {
        FakeAndroidKeyStore.install()
        val charybdis = buildCharybdis(context, httpClient = OkHttpClient(), mockConfig = ScayleMockConfig(Acronym.BDE, servers.shopUrl), isDebug = true)
        val online = object : NetworkAvailabilityHelper { override fun isNetworkAvailable() = true }
        // configure suspends, so runBlocking holds the constructor until the delegation is set up.
        // It uses the same shop, environment and language that getSetup reports below.
        ScayleDelegation(database, SDKPreferencesImpl(context), charybdis, ScayleErrorHandler(online), ScayleProductCache(), ScayleCartCache(), ScayleCategoryCache())
            .also { runBlocking { it.configure(Acronym.BDE, Environment.MOCK, Language.GERMAN, CartUtil.getConstraints(Acronym.BDE)) } }
    }
    private val state = MutableStateFlow<Delegation?>(delegation)

    /**
     * Configurator methods the proxy does not name return null, and a proxy cannot return null for
     * a primitive return type, which gives a NullPointerException. getBaseStoreCategoryId gives
     * null for a base store that is missing from the map. The BitaCloud proxy throws an
     * IllegalStateException carrying the method's name.
     */
    val sdk: GalvelixSDK = GalvelixSDKImpl(
        SDKPreferencesImpl(context),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Configurator::class.java)) { _, method, args ->
            when (method.name) {
                "getPriceFormatter" -> formatter
                "getVendorBuilder" -> VendorBuilderDOS()
                "getSetup" -> Setup(AppType.CMA_DSE, Environment.MOCK, Acronym.BDE, Language.GERMAN, isScayle = true)
                "getCountry" -> Country.GERMANY
                "getBaseStoreCategoryId" -> BaseStoreConfiguration().baseStoreToCategoryId[args[0]] // the shop's root category of the base store
                else -> null
            }
        } as Configurator,
        object : Delegator {
            // Nothing here sets the state to null, so delegate returns Right with the one
            // delegation. Left(Failure.Delegation) would only follow an empty state.
            override fun delegate() = state.value?.let { Either.Right(it) } ?: Either.Left(Failure.Delegation)
            override val delegateStateFlow get() = state
        },
        Dispatchers.Unconfined, database, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BitaCloud::class.java)) { _, m, _ -> error(m.name) } as BitaCloud,
        "1.0", "35",
    )

    val connector: ShopConnector = OCCShopConnector(sdk, GalvelixSDKErrorHandler(), Dispatchers.Unconfined, CartMapper())

    override fun close() = servers.close()
}
