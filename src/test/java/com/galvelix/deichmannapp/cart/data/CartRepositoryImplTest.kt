/*
 * Tests the cart repository's add-product effect against a ShopConnector proxy that keeps carts in
 * a map, an AppPreferences proxy backed by real SharedPreferences, and fakes that record tracking
 * events and non-fatal errors. Each test presets failures or a dropped entry, awaits the effect,
 * then checks its Either result, the stored cart id, the order of shop calls and what was tracked.
 */
package com.galvelix.deichmannapp.cart.data

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import arrow.core.Either
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.galvelix.deichmannapp.cart.domain.CartAction
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.occ.bridge.android.commerce.model.Cart
import com.galvelix.occ.bridge.android.commerce.model.CartEntry
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.CartFailure
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.models.CartEntryId
import com.galvelix.sdk.models.CartEntryStatus
import com.galvelix.sdk.models.CartId
import com.galvelix.sdk.models.Price
import com.galvelix.sdk.models.ProductPrice
import com.galvelix.sdk.models.ProductType
import com.galvelix.sdk.models.SKU
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Adding to the cart through the cart store and its effects, with a shop that keeps carts in memory. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartRepositoryImplTest {

    /**
     * Cart entries by cart id; a test can seed an id, as the unauthorized cases do with "old".
     */
    private val carts = mutableMapOf<String, List<CartEntry>>()
    private val shopCalls = mutableListOf<String>()
    /**
     * Failures given to addProductToCart one per call, in order, before it falls back to success.
     */
    private var addAnswers = mutableListOf<Failure>()
    /**
     * When true, an add succeeds but its entry is left out of the returned cart.
     */
    private var dropAddedEntry = false
    private val events = mutableListOf<TrackingEvent>()
    private val nonFatal = mutableListOf<Exception>()

    private val price = Price(BigDecimal("29.99"))
    private fun product(sku: String) = Product(
        id = ProductIdentifier.ProductId("p-$sku"), colorVariantCode = ProductIdentifier.ColorVariantCode("cv-1"),
        sku = ProductIdentifier.SKU(sku), productType = ProductType.UNKNOWN, title = "Sneaker", brand = "B",
        price = ProductPrice.Normal(price), loyaltyPrice = null
    )
    /**
     * Reads the entries from the map at build time, so an id never stored gives a null entry list;
     * the one price fills every amount and limit.
     */
    private fun cart(id: String) = Cart(CartId(id), carts[id], price, price, cartOrderLimit = price, cartWarningLimit = price)

    /**
     * Any ShopConnector method besides the two handled throws, so unexpected calls fail the test.
     */
    private val shop = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ShopConnector::class.java)) { _, method, args ->
        shopCalls += method.name
        // createCart numbers ids by map size plus one: with only "old" stored, the new cart is
        // cart-2.
        when (method.name) {
            "createCart" -> "cart-${carts.size + 1}".let { id -> carts[id] = emptyList(); Either.Right(cart(id)) }
            "addProductToCart" -> addAnswers.removeFirstOrNull()?.let { Either.Left(it) } ?: run {
                // Argument positions as used here: 1 is the cart id, 2 the sku, 3 the quantity.
                val id = args[1] as String
                // The entry id is "e-" plus the sku and its product id is "p-" plus the sku, e.g.
                // p-sku-7.
                val entry = CartEntry(CartEntryId("e-${args[2]}"), product(args[2] as String), CartEntryStatus.AVAILABLE, args[3] as Int, totalPrice = price)
                if (!dropAddedEntry) carts[id] = carts[id].orEmpty() + entry
                Either.Right(cart(id))
            }
            else -> error("unexpected shop call ${method.name}")
        }
    } as ShopConnector

    private val prefs = FlowSharedPreferences(
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("cart-test", Context.MODE_PRIVATE)
    )
    /**
     * Every getter answers the nullable string preference keyed by the method name without "get",
     * so cartId reads and writes the key "CartId".
     */
    private val appPreferences = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppPreferences::class.java)) { _, method, _ ->
        prefs.getNullableString(method.name.removePrefix("get"), null)
    } as AppPreferences

    private val repository = CartRepositoryImpl(
        shop, appPreferences,
        object : CrashTracking {
            override fun setUserCustomKey(customKey: Pair<String, String>) = Unit
            override fun sendNonFatalError(exception: Exception) { nonFatal += exception }
            override fun userConsentGranted(isGranted: Boolean) = Unit
        },
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Tracking::class.java)) { _, method, args ->
            if (method.name == "trackEvent" && args[0] is TrackingEvent) events += args[0] as TrackingEvent
            // Every Tracking call returns Unit; only trackEvent with a TrackingEvent first
            // argument is recorded.
            Unit
        } as Tracking,
        // One thread keeps the store's effect sends in dispatch order (the clear before the re-add).
        Dispatchers.Default.limitedParallelism(1)
    )

    /**
     * The login check is a lambda over loggedIn; the action adds quantity 2 of sku-7.
     */
    private fun add(loggedIn: Boolean = false) = CartAction.AddProduct({ loggedIn }, ProductIdentifier.ColorVariantCode("cv-1"), SKU("sku-7"), 2)

    /**
     * The timeout turns a flow that never emits into a failure after five seconds instead of a
     * hung test.
     */
    private fun <T> blocking(block: suspend () -> T): T = runBlocking { withTimeout(5_000) { block() } }

    @Test
    fun `a product added to the cart is in the shop's cart, its cart id is kept and the add is tracked once`() = blocking {
        val state = (repository.awaitEffect(add()) as Either.Right).value

        assertEquals(listOf("sku-7"), state.cart!!.entries!!.map { it.product.sku!!.id })
        assertEquals("cart-1", appPreferences.cartId.get())
        val tracked = events.filterIsInstance<TrackingEvent.ProductAddedToCart>().single()
        // The event is expected with quantity 1, though the action asks for 2.
        assertEquals(1, tracked.quantity)
        assertEquals(ProductIdentifier.ProductId("p-sku-7"), tracked.productId)
    }

    @Test
    fun `an add the shop answers without the product fails as not in cart and is reported`() = blocking {
        dropAddedEntry = true

        // The shop answered Right, yet the effect is Left because the returned cart lacks sku-7.
        assertEquals(CartFailure.AddedProductNotInCart, (repository.awaitEffect(add()) as Either.Left).value)
        assertTrue(events.none { it is TrackingEvent.ProductAddedToCart })
        // Exactly one non-fatal error is reported for the missing entry.
        assertEquals(1, nonFatal.size)
    }

    @Test
    fun `an unauthorized add after logout clears the cart and adds the product again to a new cart`() = blocking {
        appPreferences.cartId.set("old")
        carts["old"] = emptyList()
        // Only the first add gets Unauthorized; later adds fall back to success.
        addAnswers = mutableListOf(Failure.Unauthorized)

        // The caller still gets the failure; the clear and the re-add run afterwards as further
        // effects.
        assertEquals(Failure.Unauthorized, (repository.awaitEffect(add()) as Either.Left).value)
        // Waits for a state that holds entries, which only the re-add into the new cart produces.
        val state = repository.stateFlow.first { it.cart?.entries?.isNotEmpty() == true }

        assertEquals("cart-2", state.cart!!.id.value)
        assertEquals("cart-2", appPreferences.cartId.get())
        // First the failed add, then a new cart, then the repeated add; no other shop call
        // happens.
        assertEquals(listOf("addProductToCart", "createCart", "addProductToCart"), shopCalls)
    }

    @Test
    fun `an unauthorized add of a logged in user is only answered with the failure`() = blocking {
        appPreferences.cartId.set("old")
        addAnswers = mutableListOf(Failure.Unauthorized)

        assertEquals(Failure.Unauthorized, (repository.awaitEffect(add(loggedIn = true)) as Either.Left).value)
        // A logged-in user gets no clear and retry, so the state never gets a cart.
        assertNull(repository.stateFlow.first().cart)
        assertEquals(listOf("addProductToCart"), shopCalls)
    }
}
