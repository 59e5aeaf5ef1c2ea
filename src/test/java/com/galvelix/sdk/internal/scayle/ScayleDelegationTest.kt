/*
 * Tests ScayleDelegation against a local MockWebServer. Each test queues canned JSON or an error
 * status, calls one delegation method, then checks the mapped result and sometimes the HTTP
 * request the connector sent. setUp builds the connector aimed at the server URL, an in-memory
 * Room database and an always-online error handler, then configures the delegation; all of this
 * must finish before any test runs. The server answers requests in the order responses were
 * queued, so a test that triggers two calls queues two bodies in that order.
 */
package com.galvelix.sdk.internal.scayle

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import arrow.core.Either
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.scayle.buildCharybdis
import com.galvelix.library.scayle.models.ScayleMockConfig
import com.galvelix.sdk.failures.ProductFailure
import com.galvelix.sdk.internal.common.NetworkAvailabilityHelper
import com.galvelix.sdk.internal.common.utils.PriceFormatterImpl
import com.galvelix.sdk.internal.common.utils.VendorBuilderDOS
import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.database.models.DatabaseProductTagStyle
import com.galvelix.sdk.internal.scayle.caches.ScayleCartCache
import com.galvelix.sdk.internal.scayle.caches.ScayleCategoryCache
import com.galvelix.sdk.internal.scayle.caches.ScayleProductCache
import com.galvelix.sdk.internal.scayle.error.ScayleErrorHandler
import com.galvelix.sdk.internal.utils.CartUtil
import com.galvelix.sdk.internal.utils.SDKPreferencesImpl
import com.galvelix.sdk.models.AuthState
import com.galvelix.sdk.models.CartId
import com.galvelix.sdk.models.LabelTag
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.UserId
import com.galvelix.testing.FakeAndroidKeyStore
import java.time.LocalDateTime
import java.util.Locale
import kotlinx.coroutines.flow.first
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
import org.robolectric.annotation.Config

/**
 * ScayleDelegation over the real Charybdis connector, which talks to a local MockWebServer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScayleDelegationTest {

    private val server = MockWebServer()
    /**
     * Kept as a field so the add-to-cart test can read back what the delegation stored.
     */
    private val cartCache = ScayleCartCache()
    private val priceFormatter = PriceFormatterImpl(Locale.GERMANY)
    private val vendorBuilder = VendorBuilderDOS()
    private lateinit var delegation: ScayleDelegation
    private lateinit var database: SDKDatabase

    /**
     * Variant id 7 and size key "eu" are what the add-to-cart test expects to see as variantId "7"
     * and sizeSystemCode "eu" in the request body.
     */
    private val variant =
        """{"id":7,"referenceKey":"SKU7","stock":{"quantity":3},"price":{"currencyCode":"EUR","withTax":4999,"withoutTax":4201},"sizeMap":{"sizeEu":{"key":"eu","label":"EU","value":"42"}}}"""
    /**
     * Embeds the variant; id 42 and referenceKey R42 become ProductId("42") and sku "R42" after
     * mapping.
     */
    private val product = """{"id":42,"referenceKey":"R42","url":"/p/42","variants":[$variant]}"""

    /**
     * Sets the Content-Type header so the connector treats the body as JSON.
     */
    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    @Before
    fun setUp() = runBlocking {
        server.start()
        // Installed before the preferences and connector are created further down.
        FakeAndroidKeyStore.install()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connector = buildCharybdis(
            context = context,
            mockConfig = ScayleMockConfig(Acronym.DES, server.url("/").toString()),
            isDebug = true,
        )
        database = Room.inMemoryDatabaseBuilder(context, SDKDatabase::class.java).allowMainThreadQueries().build()
        // Always reports an available network, so results do not depend on the host's
        // connectivity.
        val online = object : NetworkAvailabilityHelper {
            override fun isNetworkAvailable() = true
        }
        delegation = ScayleDelegation(
            database, SDKPreferencesImpl(context), connector, ScayleErrorHandler(online),
            ScayleProductCache(), cartCache, ScayleCategoryCache(),
        )
        // Must run before any delegation call; it uses the DES acronym, the MOCK environment and
        // the cart constraints CartUtil gives for DES.
        delegation.configure(Acronym.DES, Environment.MOCK, Language.GERMAN, CartUtil.getConstraints(Acronym.DES))
        // Makes the runBlocking block return Unit, because JUnit needs setUp to have a void return
        // type.
        Unit
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `product by id is mapped from the connector answer`() = runBlocking {
        server.enqueue(json(product))

        val result = delegation.getProduct("42", false, priceFormatter, null, vendorBuilder)

        // The cast throws ClassCastException if the call returned a Left, which fails the test.
        val mapped = (result as Either.Right).value
        assertEquals(ProductId("42"), mapped.id)
        assertEquals("R42", mapped.sku?.value)
        assertTrue(server.takeRequest().path!!.startsWith("/products/42"))
    }

    @Test
    fun `a missing product is translated by the error handler`() = runBlocking {
        // A bare 404 with no body, which the error handler must turn into ProductFailure.NotFound.
        server.enqueue(MockResponse().setResponseCode(404))

        val result = delegation.getProduct("42", false, priceFormatter, null, vendorBuilder)

        assertTrue((result as Either.Left).value is ProductFailure.NotFound)
    }

    @Test
    fun `add to cart sends the variant of the sku and updates the cart cache`() = runBlocking {
        server.enqueue(json(product))
        // The product body answers the first request and this cart body answers the second; the
        // cart holds one item with key k1.
        server.enqueue(json("""{"key":"c1","items":[{"key":"k1","quantity":1,"variant":$variant,"product":$product}],"cost":{"currencyCode":"EUR","withTax":4999}}"""))

        val result = delegation.addProductToCart("c1", "42", "SKU7", 1, priceFormatter, null, vendorBuilder)

        assertTrue(result is Either.Right)
        assertEquals(listOf("k1"), cartCache.find(CartId("c1"))!!.entries.map { it.remoteId.value })
        // Drops the first recorded request, the product lookup, so the next takeRequest returns
        // the cart call.
        server.takeRequest()
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"variantId\":\"7\"") && body.contains("\"sizeSystemCode\":\"eu\""))
    }

    @Test
    fun `login changes the auth state flow`() = runBlocking {
        // The token answer comes first, then the user answer whose referenceKey u1 becomes the
        // UserId.
        server.enqueue(json("""{"access_token":"a","refresh_token":"r","expires_in":3600}"""))
        server.enqueue(json("""{"referenceKey":"u1"}"""))
        // The flow starts as LoggedOut before login.
        assertEquals(AuthState.LoggedOut, delegation.getAuthStateFlow().first())

        val result = delegation.login("a@b.c", "secret")

        assertTrue(result is Either.Right)
        assertEquals(UserId("u1"), (delegation.getAuthStateFlow().first() as AuthState.LoggedIn).userId)
    }

    @Test
    fun `a product tag with media gives an image label`() = runBlocking {
        // The window runs from 2000 to 2100, so the style counts as active on the date the test
        // runs.
        val since = LocalDateTime.of(2000, 1, 1, 0, 0)
        database.productTagStyleDao().insertAll(arrayOf(DatabaseProductTagStyle(scayleDBId = 5, priority = 1, name = "", isEnabled = true, isPromo = false,
            color = null, backgroundColor = null, borderColor = null, categoryId = null, hasMedia = true, dateActiveSince = since, dateActiveUntil = since.plusYears(100))))
        // Adds a tag with id 5, matching scayleDBId 5 of the stored style, by inserting a tags
        // array just before variants.
        server.enqueue(json(product.replace("\"variants\"", "\"tags\":[{\"id\":5,\"flag\":\"Sale\",\"hasMedia\":true}],\"variants\"")))

        val mapped = (delegation.getProduct("42", false, priceFormatter, null, vendorBuilder) as Either.Right).value
        // The tag's flag "Sale" together with the media-enabled style should yield exactly one
        // label, SALE.
        assertEquals(listOf(LabelTag.SALE), mapped.labels.map { it.tag })
    }
}
