/*
 * Assembles a working GalvelixSDK for tests. It uses an in-memory SDKDatabase and a
 * ScayleDelegation whose connector points at the StubServers shop URL, configured for BDE in the
 * MOCK environment in German. A Delegator hands out that single delegation. UserConnectorImpl
 * wraps the SDK for user calls such as the login. Field order fixes construction: servers first,
 * then the database, delegation, sdk and users.
 */
package com.galvelix.deichmannapp.myaccount

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import arrow.core.Either
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.scayle.buildCharybdis
import com.galvelix.library.scayle.models.ScayleMockConfig
import com.galvelix.occ.bridge.android.core.GalvelixSDKErrorHandler
import com.galvelix.occ.bridge.android.user.service.PushStateProvider
import com.galvelix.occ.bridge.android.user.service.UserConnectorImpl
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.GalvelixSDKImpl
import com.galvelix.sdk.internal.common.NetworkAvailabilityHelper
import com.galvelix.sdk.internal.common.utils.PriceFormatterImpl
import com.galvelix.sdk.internal.common.utils.VendorBuilderDOS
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
import com.galvelix.stubs.StubServers
import com.galvelix.testing.FakeAndroidKeyStore
import java.lang.reflect.Proxy
import java.util.Locale
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient

/** The app's SDK over the Scayle delegation, talking to the shop stand-in of stubs/server. */
class ShopSdk : AutoCloseable {
    val servers = StubServers()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * allowMainThreadQueries lets tests that block on the main thread read and write the database.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, SDKDatabase::class.java).allowMainThreadQueries().build()
    private val formatter = PriceFormatterImpl(Locale.GERMANY)

    /**
     * Builds a proxy for interface T that passes every method name to answer and returns whatever
     * it gives, null or otherwise.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * FakeAndroidKeyStore is installed before the connector is built, and configure runs blocking,
     * so the delegation is fully configured before sdk is created.
     */
    private val delegation: Delegation = run {
        FakeAndroidKeyStore.install()
        val connector = buildCharybdis(context, httpClient = OkHttpClient(), mockConfig = ScayleMockConfig(Acronym.BDE, servers.shopUrl), isDebug = true)
        val online = object : NetworkAvailabilityHelper { override fun isNetworkAvailable() = true }
        ScayleDelegation(database, SDKPreferencesImpl(context), connector, ScayleErrorHandler(online), ScayleProductCache(), ScayleCartCache(), ScayleCategoryCache())
            .also { runBlocking { it.configure(Acronym.BDE, Environment.MOCK, Language.GERMAN, CartUtil.getConstraints(Acronym.BDE)) } }
    }
    /**
     * Nothing here reassigns this flow, so delegate() keeps returning Right with the same
     * delegation.
     */
    private val state = MutableStateFlow<Delegation?>(delegation)

    /**
     * The Configurator proxy answers only getPriceFormatter and getVendorBuilder and returns null
     * for anything else; the BitaCloud proxy throws with the method's name on any call.
     */
    val sdk: GalvelixSDK = GalvelixSDKImpl(
        SDKPreferencesImpl(context),
        answering<Configurator> { if (it == "getPriceFormatter") formatter else if (it == "getVendorBuilder") VendorBuilderDOS() else null },
        object : Delegator {
            override fun delegate() = state.value?.let { Either.Right(it) } ?: Either.Left(Failure.Delegation)
            override val delegateStateFlow get() = state
        },
        Dispatchers.Unconfined, database, answering<BitaCloud> { error(it) }, "1.0", "35",
    )

    /**
     * Push is reported off with no token, and the user data reset provider throws, so any reset
     * during a test fails loudly.
     */
    val users = UserConnectorImpl(
        sdk,
        object : PushStateProvider {
            override fun getPushToken(): String? = null
            override fun setPushToken(value: String?) = Unit
            override fun isPushEnabled() = false
        },
        Provider { error("no user data reset expected") }, CoroutineScope(Dispatchers.Unconfined), GalvelixSDKErrorHandler(),
    )

    /** Logs in the demo user of the shop stand-in's data (stubs/server/data/charybdis/users.json). */
    fun loginDemoUser() = runBlocking { users.loginUser("demo@shop.example", "Demo-Pass-1").getOrNull()!! }

    /**
     * Only the servers are closed; the in-memory database is left open.
     */
    override fun close() = servers.close()
}
