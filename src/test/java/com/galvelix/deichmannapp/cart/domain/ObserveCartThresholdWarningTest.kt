/*
 * Tests ObserveCartThresholdWarning with two interface proxies: AppPreferences, whose getters
 * return a nullable string preference keyed by the method name without "get", and CartRepository,
 * which answers only getCartState with a MutableStateFlow the test sets. Each test sets the cart
 * id preferences and the cart value, then takes the first warning state the use case emits. Every
 * cart has a warning limit of 900 and an order limit of 1000.
 */
package com.galvelix.deichmannapp.cart.domain

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.occ.bridge.android.commerce.model.Cart
import com.galvelix.sdk.models.CartId
import com.galvelix.sdk.models.Price
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** When the cart value warning shows: from the warning limit on, until it is closed for that cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ObserveCartThresholdWarningTest {

    private val prefs = FlowSharedPreferences(
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("threshold-test", Context.MODE_PRIVATE)
    )
    /**
     * getCartId, for example, becomes the preference keyed "CartId"; the tests call set on these
     * preferences directly.
     */
    private val appPreferences = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppPreferences::class.java)) { _, m, _ ->
        prefs.getNullableString(m.name.removePrefix("get"), null)
    } as AppPreferences
    /**
     * Starts with no cart until a test sets one.
     */
    private val state = MutableStateFlow(CartState(null))
    /**
     * Any call other than getCartState fails the test with the method's name.
     */
    private val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CartRepository::class.java)) { _, m, _ ->
        if (m.name == "getCartState") state else error("unexpected ${m.name}")
    } as CartRepository
    private val warning = ObserveCartThresholdWarning(appPreferences, repository)

    /**
     * The same value is used for both prices, and every cart has the id c-1.
     */
    private fun cart(total: String) = Cart(
        CartId("c-1"), emptyList(), Price(BigDecimal(total)), Price(BigDecimal(total)),
        cartOrderLimit = Price(BigDecimal("1000")), cartWarningLimit = Price(BigDecimal("900"))
    )

    @Test
    fun `the warning shows from the warning limit on and not below it`() = runBlocking {
        appPreferences.cartId.set("c-1")
        // 899.99 is just below the warning limit of 900, so no warning; at exactly 900 the warning
        // shows, so the limit counts as reached.
        state.value = CartState(cart("899.99"))
        assertEquals(CartWarningState.NoWarning, warning.run(Unit).first())
        state.value = CartState(cart("900"))
        // The warning carries the order limit of 1000, not the warning limit.
        assertEquals(CartWarningState.Warning(Price(BigDecimal("1000"))), warning.run(Unit).first())
    }

    @Test
    fun `a warning closed for the current cart stays closed, for another cart it shows again`() = runBlocking {
        state.value = CartState(cart("950"))
        appPreferences.cartId.set("c-1")
        // A 950 cart is above the limit, yet the warning stays hidden because it was closed for
        // the current cart id.
        appPreferences.cartWarningClosedCartId.set("c-1")
        assertEquals(CartWarningState.NoWarning, warning.run(Unit).first())
        // Only the cartId preference changes; the cart in the state flow still has id c-1, so the
        // closed id is compared with that preference and no longer matches.
        appPreferences.cartId.set("c-2")
        assertEquals(CartWarningState.Warning(Price(BigDecimal("1000"))), warning.run(Unit).first())
    }
}
