/*
 * Wires the BitaCloud gateway with the SDK's own modules: the provider, the OkHttp builder with
 * preferences, the app type and version, and a Retrofit builder with the SDK's converter. It then
 * calls it for stores, stock, barcode scans and card data, with StubServers running and closed
 * after each test.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.galvelix.library.core.enums.Country
import com.galvelix.sdk.enums.AppType
import com.galvelix.sdk.internal.configs.BitaCloudProductionConfiguration
import com.galvelix.sdk.internal.gateways.GatewayModule
import com.galvelix.sdk.internal.gateways.bitaCloud.di.BitaCloudModule
import com.galvelix.sdk.internal.utils.SDKPreferencesImpl
import com.galvelix.stubs.StubServers
import com.galvelix.testing.FakeAndroidKeyStore
import kotlinx.coroutines.runBlocking
import net.eltaria.HttpError
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The in-store gateway as the SDK wires it (module, interceptors, converter, call adapter) against the store stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BitaCloudImpTest {
    private val servers = StubServers()
    /**
     * Set in wire before each test.
     */
    private lateinit var bitaCloud: BitaCloud

    @Before
    fun wire() {
        FakeAndroidKeyStore.install()
        // The store id is written before the OkHttp builder receives the preferences.
        val preferences = SDKPreferencesImpl(ApplicationProvider.getApplicationContext()).apply { storeId = "11" }
        val module = BitaCloudModule()
        // The provider is configured with a production configuration before the client and gateway
        // are built from it.
        val provider = module.provideBitaCloudProvider().apply { configure(BitaCloudProductionConfiguration("dsd", 160, 16, 6898, 900, 160)) }
        val gateways = GatewayModule()
        val api = module.provideBitaCloudAPI(gateways.provideRetrofitBuilder(gateways.provideConverter()),
            module.provideOkHttpClientBuilder(OkHttpClient(), provider, preferences, AppType.CMA_DSE, "1.0"))
        bitaCloud = module.provideBitaCloud(provider, api, preferences)
    }

    @After
    fun stop() = servers.close()

    @Test
    fun `stores are listed and stock is read per store and online`() = runBlocking {
        // getStores(true) lists stores 11 and 12.
        assertEquals(listOf("11", "12"), bitaCloud.getStores(true).getOrNull()!!.map { it.storeId })
        val stock = bitaCloud.getStocks("10012345", listOf(11), withOnline = true).getOrNull()!!
        // Only store 11 was asked for, yet with withOnline the size-37 entry also carries an entry
        // under 900. Each count comes as a string.
        assertEquals(listOf("11" to "2", "900" to "3"), stock.first { it.sku == "10012345-37" }.stores.map { it.storeId to it.stock })
    }

    @Test
    fun `a barcode gives its article code and a card its owner, an unknown card is an error`() = runBlocking {
        // A barcode is resolved to the article code that getStocks takes.
        assertEquals("10012345", bitaCloud.getScanResult("4001234567890").getOrNull()!!.articleCode)
        assertEquals("Dana", bitaCloud.getCardData(Country.GERMANY, "2900000000017").getOrNull()!!.firstName)
        // An unknown card number comes back as a Left holding HttpError with code 404.
        assertEquals(404, (bitaCloud.getCardData(Country.GERMANY, "1").leftOrNull() as HttpError).code)
    }
}
