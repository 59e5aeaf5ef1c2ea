/*
 * Runs CartRepositoryImpl against the connector of a StubShop, with real shared preferences under
 * Robolectric. Each test sends cart actions through awaitEffect and casts the answer to
 * Either.Right, so a failed action fails the test with a ClassCastException. The two tracking
 * collaborators are dynamic proxies whose calls do nothing. The repository works on a one-wide
 * view of Dispatchers.Default, and the shop is closed after every test.
 */
package com.galvelix.deichmannapp.cart.data

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import arrow.core.Either
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.galvelix.deichmannapp.cart.domain.CartAction
import com.galvelix.deichmannapp.core.data.persistence.AppSharedPreferences
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.sdk.models.SKU
import com.galvelix.testing.StubShop
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Add to cart, view the cart and edit its entries through the cart store and the real shop connector, against the shop stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartWithShopTest {
    private val shop = StubShop()
    /**
     * The preferences are backed by a private SharedPreferences file named "cart"; the first test
     * reads cartId from them to check what the repository stored.
     */
    private val preferences = AppSharedPreferences(
        FlowSharedPreferences(ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("cart", Context.MODE_PRIVATE)), Json,
    )

    /**
     * Builds an object of interface T in which every method call runs the handler and gets Unit
     * back; reified T lets the interface class be read where it is called.
     */
    private inline fun <reified T> none(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> Unit } as T

    /**
     * limitedParallelism(1) lets at most one of the repository's coroutines run at a time.
     */
    private val repository = CartRepositoryImpl(shop.connector, preferences, none<CrashTracking>(), none<Tracking>(), Dispatchers.Default.limitedParallelism(1))

    @After
    fun stop() = shop.close()

    @Test
    fun `a size added twice is in the cart read back from the shop, one line per piece`() = runBlocking {
        // A hung effect fails the test after ten seconds instead of blocking runBlocking forever.
        withTimeout(10_000) {
            // The same SKU is added twice with quantity 1; the assertion below expects two
            // separate entries, not one entry with quantity 2.
            repeat(2) { repository.awaitEffect(CartAction.AddProduct({ false }, ProductIdentifier.ColorVariantCode("2"), SKU("10023456-37"), 1)) }
            val cart = (repository.awaitEffect(CartAction.Update { false }) as Either.Right).value.cart!!
            assertEquals(listOf("10023456-37" to 1, "10023456-37" to 1), cart.entries!!.map { it.product.sku!!.id to it.quantity })
            // The id of the cart the shop returned must also be the one kept in preferences.
            assertEquals(cart.id.value, preferences.cartId.get())
        }
    }

    @Test
    fun `an entry's quantity is changed in the shop's cart, removing one of its lines removes the item`() = runBlocking {
        withTimeout(10_000) {
            val added = (repository.awaitEffect(CartAction.AddProduct({ false }, ProductIdentifier.ColorVariantCode("2"), SKU("10023456-37"), 1)) as Either.Right)
            val entry = added.value.cart!!.entries!!.single().id.value
            // Raising the quantity to 3 gives three entries, one per piece, matching the first
            // test's one line per piece.
            val changed = repository.awaitEffect(CartAction.UpdateEntry(entry, ProductIdentifier.ColorVariantCode("2"), SKU("10023456-37"), 3)) as Either.Right
            assertEquals(3, changed.value.cart!!.entries!!.size)
            val line = changed.value.cart!!.entries!!.first().id.value
            // The first of those lines is removed with quantity 3, and the cart is expected to end
            // up with no entries; orEmpty counts a null entry list as empty.
            val removed = repository.awaitEffect(CartAction.RemoveEntry(line, ProductIdentifier.ColorVariantCode("2"), SKU("10023456-37"), 3)) as Either.Right
            assertEquals(0, removed.value.cart!!.entries.orEmpty().size)
        }
    }
}
