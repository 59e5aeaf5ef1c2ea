/*
 * Runs the gateway implementation against a MockWebServer on the loopback address, built with the
 * SDK's own Retrofit setup and production provider configuration. The server's dispatcher answers
 * the token endpoint with tokenStatus and a bearer token, and answers every other path with a
 * one-store list. It also records each request path and the token request's Authorization header.
 * The tests check that the token is fetched once and kept in the SDK preferences, that the client
 * credentials come from a system property, and that a refused token ends the call before the store
 * request.
 */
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

/** The gateway's token rules against a local server that can refuse the token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BitaCloudAuthorizationTest {
    private val server = MockWebServer()
    private val paths = mutableListOf<String>()
    private var tokenStatus = 200
    private var authorization: String? = null
    /**
     * Created on first use and read by the tests to see what the gateway stored.
     */
    private val preferences by lazy { SDKPreferencesImpl(ApplicationProvider.getApplicationContext()) }
    private lateinit var bitaCloud: BitaCloud

    @Before
    fun start() {
        FakeAndroidKeyStore.install()
        server.dispatcher = object : Dispatcher() {
            // Every request path is recorded before it is answered. The token lasts 7200 seconds,
            // so a second call within a test can reuse it.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path!!.also { paths += it }) {
                "/identityserver/connect/token" -> MockResponse().also { authorization = request.getHeader("Authorization") }.setResponseCode(tokenStatus)
                    .setBody("""{"access_token":"t1","token_type":"Bearer","expires_in":7200}""")
                else -> MockResponse().setBody("""{"Filialen":[{"VKSTNr":"36"}]}""")
            }
        }
        // Port 0 lets the system pick a free port.
        server.start(InetAddress.getLoopbackAddress(), 0)
        val gateways = GatewayModule()
        // The SDK's converter and Retrofit builder with a plain client, pointed at the server's
        // root.
        val api = gateways.provideRetrofitBuilder(gateways.provideConverter()).client(OkHttpClient())
            .baseUrl(server.url("/")).build().create(BitaCloudAPI::class.java)
        val provider = BitaCloudProviderImpl().apply { configure(BitaCloudProductionConfiguration("dsd", 160, 16, 6898, 1800, 160)) }
        bitaCloud = BitaCloudImp(provider, api, preferences)
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun `one token serves several calls`() = runBlocking {
        // Two store calls, each returning the single store "36".
        repeat(2) { assertEquals(listOf("36"), bitaCloud.getStores(false).getOrNull()!!.map { it.storeId }) }
        // Only the first call fetched a token.
        assertEquals(1, paths.count { it == "/identityserver/connect/token" })
        assertEquals("t1", preferences.bitaCloudAccessToken)
    }

    @Test
    fun `the stored token is listed with its value`() = runBlocking {
        bitaCloud.getStores(false)
        // The token is listed under its preference key in getAll.
        assertEquals("t1", preferences.getAll()["preferences_bitacloud_access_token"])
    }

    @Test
    fun `the client credentials are the setting`() = runBlocking {
        System.setProperty("galvelix.stores.credentials", "app:pw")
        // finally clears the property even if the call throws, so the property cannot carry over
        // into other tests.
        try { bitaCloud.getStores(false) } finally { System.clearProperty("galvelix.stores.credentials") }
        // The Authorization header the server recorded on the token request, built from the
        // property's credentials.
        assertEquals("Basic YXBwOnB3", authorization)
    }

    @Test
    fun `a refused token stops the request and stores nothing`() = runBlocking {
        tokenStatus = 401
        // The token endpoint's 401 is returned as the call's HttpError.
        assertEquals(401, (bitaCloud.getStores(true).leftOrNull() as HttpError).code)
        // The store endpoint was never requested.
        assertEquals(listOf("/identityserver/connect/token"), paths)
        // Nothing was stored for the refused token.
        assertNull(preferences.bitaCloudAccessToken)
    }
}
