/*
 * Builds the shop client with buildCharybdis, pointed through ScayleMockConfig at the URL of
 * StubServers, and configures it for BDE in the MOCK environment before every test. The tests call
 * product, basket and account jobs and check the Either results. The servers are closed after each
 * test.
 */
package com.galvelix.library.scayle

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.scayle.errors.SCAuthError
import com.galvelix.library.scayle.models.SCParameter
import com.galvelix.library.scayle.models.SCRegisterInfo
import com.galvelix.library.scayle.models.ScayleMockConfig
import com.galvelix.stubs.StubServers
import com.galvelix.testing.FakeAndroidKeyStore
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shop API's jobs through the app's own client, against the shop stand-in of stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopApiTest {
    private val servers = StubServers()
    private lateinit var shop: Charybdis

    @Before
    fun configure() = runBlocking {
        // Installed before buildCharybdis, so the key store is in place from the client's first
        // use on.
        FakeAndroidKeyStore.install()
        shop = buildCharybdis(ApplicationProvider.getApplicationContext(), httpClient = OkHttpClient(),
            mockConfig = ScayleMockConfig(Acronym.BDE, servers.shopUrl), isDebug = true)
        // getOrNull()!! makes a failed configuration throw here, so no test runs against an
        // unconfigured client.
        shop.configure(Acronym.BDE, Environment.MOCK, Language.GERMAN).getOrNull()!!
    }

    @After
    fun stop() = servers.close()

    @Test
    fun `a product is read by its id, an unknown one is an error`() = runBlocking {
        // Product 2 is expected with the label Canvas Sneaker; the unknown id 99 must come back as
        // a Left.
        assertEquals("Canvas Sneaker", shop.getProductById(2).getOrNull()!!.attributes!!.name!!.label)
        assertEquals(true, shop.getProductById(99).isLeft())
    }

    @Test
    fun `an item added to the basket is in it when the basket is read`() = runBlocking {
        val cart = shop.createCart().getOrNull()!!
        // Adds variant 21 of product 2 twice, with the size given as sizeEu EU 37.
        shop.addItemToCart(cart.key, variantId = 21, productId = 2, quantity = 2, size = SCParameter("sizeEu", "", "EU", "37")).getOrNull()!!
        val read = shop.getCart(cart.key).getOrNull()!!
        assertEquals(listOf(21 to 2), read.items.map { it.variant!!.id to it.quantity })
        // Two items at 2999 each give an expected withTax total of 5998.
        assertEquals(2 * 2999, read.cost.withTax)
    }

    @Test
    fun `a registered user logs in and reads their data, a wrong password is refused`() = runBlocking {
        shop.register(SCRegisterInfo("f", "Ada", "Lovelace", "ada@shop.example", password = "Secret-123")).getOrNull()!!
        // The wrong password yields InvalidCredentials as the Left value; the right one then
        // returns the user with first name Ada.
        assertEquals(SCAuthError.InvalidCredentials, shop.login("ada@shop.example", "wrong").leftOrNull())
        assertEquals("Ada", shop.login("ada@shop.example", "Secret-123").getOrNull()!!.firstName)
    }
}
