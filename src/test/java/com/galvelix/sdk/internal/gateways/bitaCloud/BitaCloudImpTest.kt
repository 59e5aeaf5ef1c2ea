package com.galvelix.sdk.internal.gateways.bitaCloud

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.galvelix.sdk.internal.configs.BitaCloudProductionConfiguration
import com.galvelix.sdk.internal.gateways.GatewayModule
import com.galvelix.sdk.internal.gateways.bitaCloud.http.BitaCloudAPI
import com.galvelix.sdk.internal.gateways.bitaCloud.provider.BitaCloudProviderImpl
import com.galvelix.sdk.internal.utils.SDKPreferencesImpl
import com.galvelix.testing.FakeAndroidKeyStore
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import net.eltaria.HttpError
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The in-store gateway over its Retrofit API (the SDK's own converter and call adapter) against a local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BitaCloudImpTest {
    private val server = MockWebServer()
    private val requests = mutableListOf<RecordedRequest>()
    private var tokenStatus = 200
    private val preferences by lazy { SDKPreferencesImpl(ApplicationProvider.getApplicationContext()) }
    private lateinit var bitaCloud: BitaCloud

    @Before
    fun start() {
        FakeAndroidKeyStore.install()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                return when (request.path) {
                    "/identityserver/connect/token" -> MockResponse().setResponseCode(tokenStatus)
                        .setBody("""{"access_token":"t1","token_type":"Bearer","expires_in":7200}""")
                    "/ListOfStores/ListOfStores" -> MockResponse().setBody(
                        """{"Filialen":[{"VKSTNr":"36","ORT":"Essen"}],"AlleFilialen":[{"VKSTNr":"36","ORT":"Essen"},{"VKSTNr":"37","ORT":"Bochum"}]}""")
                    "/StockServiceNew/StockServiceNew" -> MockResponse().setBody("""[{"SKU":"100","Stores":[{"Store":"36","Stock":"2"}]}]""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start(InetAddress.getLoopbackAddress(), 0)
        val gateways = GatewayModule()
        val api = gateways.provideRetrofitBuilder(gateways.provideConverter()).client(OkHttpClient())
            .baseUrl(server.url("/")).build().create(BitaCloudAPI::class.java)
        val provider = BitaCloudProviderImpl().apply { configure(BitaCloudProductionConfiguration("dsd", 160, 16, 6898, 1800, 160)) }
        bitaCloud = BitaCloudImp(provider, api, preferences)
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `the store list is read with one token, the extended flag picks the list`() = runBlocking {
        assertEquals(listOf("36", "37"), bitaCloud.getStores(true).getOrNull()!!.map { it.storeId })
        assertEquals(listOf("Essen"), bitaCloud.getStores(false).getOrNull()!!.map { it.city })
        assertEquals(1, requests.count { it.path == "/identityserver/connect/token" })
        assertEquals("t1", preferences.bitaCloudAccessToken)
        assertEquals("""{"FirmenNr":"160","ExtendedStoreData":true}""", requests[1].body.readUtf8())
    }

    @Test
    fun `stock is asked with the stock company and the online store once`() = runBlocking {
        val stock = bitaCloud.getStocks("100", listOf(36, 1800), withOnline = true).getOrNull()!!
        assertEquals("2", stock.single().stores.single().stock)
        assertEquals("""{"CompanyNumber":"16","ArticleNumber":"100","Stores":["36","1800"]}""", requests.last().body.readUtf8())
    }

    @Test
    fun `a refused token stops the request and stores nothing`() = runBlocking {
        tokenStatus = 401
        assertEquals(401, (bitaCloud.getStores(true).leftOrNull() as HttpError).code)
        assertEquals(listOf("/identityserver/connect/token"), requests.map { it.path })
        assertNull(preferences.bitaCloudAccessToken)
    }
}
