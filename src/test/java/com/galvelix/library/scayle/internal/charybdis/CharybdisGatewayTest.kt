package com.galvelix.library.scayle.internal.charybdis

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.scayle.internal.utils.Preferences
import com.galvelix.library.scayle.internal.utils.TokenStoreImpl
import com.galvelix.library.scayle.models.ScayleMockConfig
import java.util.Base64
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The Charybdis HTTP client as CharybdisModule builds it, against a local server set as the mock
 * shop's base URL: placeholder host replaced, basic auth on auth paths only, charybdis token and
 * user agent on every request.
 */
class CharybdisGatewayTest {
    private val server = MockWebServer()
    private lateinit var client: OkHttpClient
    private lateinit var provider: GatewayProvider

    private object MemoryPreferences : Preferences {
        override var userBlocked = false
        override var userId = ""
        override var expiresTime = ""
        override var refreshToken = ""
        override var accessToken = ""
        override fun reset() = resetTokenValues()
        override fun resetTokenValues() {
            userId = ""; expiresTime = ""; refreshToken = ""; accessToken = ""; userBlocked = false
        }
        override fun getAll(): Map<String, String> = emptyMap()
    }

    @Before
    fun setUp() {
        server.start()
        val module = CharybdisModule()
        val configs = module.provideGatewayConfigs(ScayleMockConfig(Acronym.DSD, server.url("/").toString()))
        provider = module.provideUrlProvider(module.provideConfigFinder(configs), TokenStoreImpl(MemoryPreferences))
        provider.configure(Acronym.DSD, Environment.MOCK, Language.GERMAN)
        client = module.provideOkHttpClientBuilder(OkHttpClient(), provider, "1.0", "CMA", false).build()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun call(path: String) = client.newCall(Request.Builder().url("https://placeholder.com$path").build()).execute().close()

    @Test
    fun authPathGoesToConfiguredHostWithBasicAuthAndToken() {
        server.enqueue(MockResponse().setBody("{}"))
        call("/users/auth/login")

        val request = server.takeRequest()
        assertEquals("/users/auth/login", request.path)
        assertEquals("Basic " + Base64.getEncoder().encodeToString("mock:mock".toByteArray()), request.getHeader("Authorization"))
        assertEquals("App/CMA/AN (DSD/DSD) v1.0", request.getHeader("User-Agent"))
        val token = String(Base64.getDecoder().decode(request.getHeader("x-charybdis")))
        assertTrue(token, token.contains("\"context\":\"de-de\"") && token.contains("\"scayleShopId\":\"1\""))
    }

    @Test
    fun otherPathsCarryNoBasicAuth() {
        server.enqueue(MockResponse().setBody("{}"))
        call("/base")

        val request = server.takeRequest()
        assertEquals("/base", request.path)
        assertNull(request.getHeader("Authorization"))
    }

    @Test(expected = IllegalStateException::class)
    fun shopWithoutGatewayIsNotSupported() {
        provider.configure(Acronym.DOS, Environment.PROD, Language.GERMAN)
    }
}
