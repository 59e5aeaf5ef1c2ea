package com.galvelix.sdk.internal.hybris

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import arrow.core.Either
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Channel
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.hybris.buildHybris
import com.galvelix.library.hybris.models.HybrisMockConfig
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.failures.ProductFailure
import com.galvelix.sdk.internal.common.NetworkAvailabilityHelper
import com.galvelix.sdk.internal.common.utils.PriceFormatterImpl
import com.galvelix.sdk.internal.common.utils.VendorBuilderDOS
import com.galvelix.sdk.internal.hybris.caches.HybrisCartCache
import com.galvelix.sdk.internal.hybris.caches.HybrisProductCache
import com.galvelix.sdk.internal.hybris.error.HybrisErrorHandler
import com.galvelix.sdk.internal.utils.CartUtil
import com.galvelix.sdk.models.ProductId
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async

/**
 * HybrisDelegation over the real Hybris connector, whose shop service is a local MockWebServer.
 */
@RunWith(RobolectricTestRunner::class)
class HybrisDelegationTest {

    private val server = MockWebServer()
    private val priceFormatter = PriceFormatterImpl(Locale.GERMANY)
    private lateinit var delegation: HybrisDelegation
    private val caller = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    // The connector answers on the main looper, so it is idled while the call runs on another thread.
    private fun <T> call(block: suspend HybrisDelegation.() -> T): T {
        val result = kotlinx.coroutines.GlobalScope.async(caller) { delegation.block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    private fun getProduct(id: String) = call { getProduct(id, false, priceFormatter, null, VendorBuilderDOS()) }

    @Before
    fun setUp() {
        server.start()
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
        call { configure(Acronym.DSD, Environment.MOCK, Language.GERMAN, CartUtil.getConstraints(Acronym.DSD)) }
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
        assertEquals("/products/1234?lang=de", server.takeRequest().path)
        // The second call is answered from the cache.
        assertEquals(product, (getProduct("1234") as Either.Right).value)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun missingProductIsNotFoundAndUnauthorizedStaysUnauthorized() {
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(MockResponse().setResponseCode(401))
        assertEquals(Either.Left(ProductFailure.NotFound(ProductId("1"))), getProduct("1"))
        assertEquals(Either.Left(Failure.Unauthorized), getProduct("2"))
    }
}
