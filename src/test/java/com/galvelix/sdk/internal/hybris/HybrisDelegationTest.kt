/*
 * Runs HybrisDelegation against a connector from buildHybris whose mock config points every URL at
 * a local MockWebServer, so real HTTP requests, response mapping and caching are exercised
 * together. setUp installs the fake key store, starts the server, builds the delegation with an
 * always-online network helper and empty product and cart caches, then configures it. Each test
 * queues canned responses in the order the delegation will request them. It then checks the mapped
 * result, request paths, bodies and request counts. Every delegation call goes through call, which
 * pumps the main looper until the call finishes.
 */
package com.galvelix.sdk.internal.hybris

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import arrow.core.Either
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Channel
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.common.preferences.OccPreferences
import com.galvelix.library.hybris.buildHybris
import com.galvelix.library.hybris.internal.preferences.HybrisPreferencesImpl
import com.galvelix.library.hybris.models.HybrisMockConfig
import com.galvelix.sdk.failures.CartFailure
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.failures.ProductFailure
import com.galvelix.sdk.internal.common.NetworkAvailabilityHelper
import com.galvelix.sdk.internal.common.utils.PriceFormatterImpl
import com.galvelix.sdk.internal.common.utils.VendorBuilderDOS
import com.galvelix.sdk.internal.hybris.caches.HybrisCartCache
import com.galvelix.sdk.internal.hybris.caches.HybrisProductCache
import com.galvelix.sdk.internal.hybris.error.HybrisErrorHandler
import com.galvelix.sdk.models.CartConstraints
import java.math.BigDecimal
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.SKU
import com.galvelix.testing.FakeAndroidKeyStore
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async

/**
 * HybrisDelegation over the real Hybris connector, whose shop service is a local MockWebServer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HybrisDelegationTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own server, its own
     * response queue and a request count that starts at zero.
     */
    private val server = MockWebServer()
    private val priceFormatter = PriceFormatterImpl(Locale.GERMANY)
    private lateinit var delegation: HybrisDelegation
    /**
     * Building from a decimal string keeps values such as "4.95" exact, where a double literal
     * would not.
     */
    private fun price(value: String) = priceFormatter.toPrice(BigDecimal(value))
    /**
     * This single worker thread runs the delegation calls so the test thread stays free to idle
     * the looper. It is closed in tearDown.
     */
    private val caller = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    // The connector answers on the main looper, so it is idled while the call runs on another thread.
    private fun <T> call(block: suspend HybrisDelegation.() -> T): T {
        // If the block ran on the test thread itself, a blocking wait would stop the looper tasks
        // that complete it from ever running.
        val result = kotlinx.coroutines.GlobalScope.async(caller) { delegation.block() }
        // Each pass runs every task queued on the main looper, then sleeps briefly so the worker
        // thread can move on.
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The deferred has already completed, so this await returns at once, and it rethrows any
        // exception the block threw.
        return runBlocking { result.await() }
    }

    private fun getProduct(id: String) = call { getProduct(id, false, priceFormatter, null, VendorBuilderDOS()) }

    @Before
    fun setUp() {
        // This is installed before the connector is built, so the connector is built with the fake
        // key store in place.
        FakeAndroidKeyStore.install()
        server.start()
        // The trailing slash is removed so the connector's request paths join cleanly, as the
        // "/products/..." path asserted later shows.
        val url = server.url("/").toString().trimEnd('/')
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connector = buildHybris(
            context, Channel.APP, "15", "1.0",
            mockConfig = HybrisMockConfig(Acronym.DSD, url, url, url, url),
        )
        val online = object : NetworkAvailabilityHelper {
            override fun isNetworkAvailable() = true
        }
        delegation = HybrisDelegation(connector, HybrisErrorHandler(online), Dispatchers.IO, HybrisProductCache(), HybrisCartCache())
        // configure also goes through call, so it has to run after delegation is assigned. The
        // constraints are built from 400, 300, 4.95 and 40 euros.
        call { configure(Acronym.DSD, Environment.MOCK, Language.GERMAN, CartConstraints(price("400"), price("300"), price("4.95"), price("40"))) }
    }

    @After
    fun tearDown() {
        server.shutdown()
        caller.close()
    }

    @Test
    fun productIsFetchedMappedAndCached() {
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/json")
                .setBody("""{"code":"1234","name":"Chelsea Boot","price":{"value":49.99,"currencyIso":"EUR"}}""")
        )
        val product = (getProduct("1234") as Either.Right).value
        assertEquals(ProductId("1234"), product.id)
        assertEquals("Chelsea Boot", product.name)
        // Language.GERMAN is sent as lang=de_DE in the query of the product request.
        assertEquals("/products/1234?lang=de_DE", server.takeRequest().path)
        // The second call is answered from the cache.
        assertEquals(product, (getProduct("1234") as Either.Right).value)
        // The server saw only one request, so the second product above came from the product
        // cache.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun failedRequestsResumeWithTheirFailure() {
        // The two 404s are served in order, one per getProduct call. The first carries error
        // messages and is read as NotFound for the requested id.
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"messages":[{"text":"unknown"}]}"""))
        server.enqueue(MockResponse().setResponseCode(404))
        assertEquals(Either.Left(ProductFailure.NotFound(ProductId("1"))), getProduct("1"))
        // A 404 without error messages cannot be read, so it ends as a server failure.
        assertTrue((getProduct("2") as Either.Left).value is Failure.Server)
    }

    @Test
    fun unknownSkuEndsAddToCartBeforeAnyCartRequest() {
        // The product has only size variant S42, so asking for S43 cannot be matched.
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/json").setBody(
                """{"code":"1234","name":"Boot","variants":[{"code":"1234-42","sku":"S42","size":{"value":"42","sizingSystemCode":"EU"}}]}"""
            )
        )
        val result = call { addProductToCart("c1", "1234", "S43", 1, priceFormatter, null, VendorBuilderDOS()) }
        assertEquals(Either.Left(CartFailure.SizeVariantNotFound(SKU("S43"))), result)
        // Only the product request reached the server, so the failure is returned before any cart
        // request is sent.
        assertEquals(1, server.requestCount)
        // No response is queued for this call, so it expects the product cached during the add
        // above.
        val product = (getProduct("1234") as Either.Right).value
        assertEquals(listOf(SKU("S42")), product.sizeVariants.map { it.sku })
    }

    @Test
    fun addToCartSendsTheRequestedQuantity() {
        // A session that is already set up, so the add needs no token request first.
        HybrisPreferencesImpl(OccPreferences.init(ApplicationProvider.getApplicationContext(), "galvelix_library_hybris_preferences"))
            .apply { urid = "u1"; authCode = "a1" }
        // Responses are served in request order: the product lookup first, then the cart update.
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/json").setBody(
                """{"code":"1234","name":"Boot","variants":[{"code":"1234-42","sku":"S42","size":{"value":"42","sizingSystemCode":"EU"}}]}"""
            )
        )
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody("""{"id":"c1","subtotal":{"value":0.0},"entries":[]}"""))
        call { addProductToCart("c1", "1234", "S42", 2, priceFormatter, null, VendorBuilderDOS()) }
        // The first request taken is the product lookup and is discarded. The second is the cart
        // add, whose JSON body is checked.
        server.takeRequest()
        assertTrue(server.takeRequest().body.readUtf8().contains("\"quantity\":2"))
    }
}
