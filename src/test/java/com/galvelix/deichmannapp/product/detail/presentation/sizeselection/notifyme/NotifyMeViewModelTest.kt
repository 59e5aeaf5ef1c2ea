/*
 * Runs NotifyMeViewModel against a StubShop's SDK and connector. The user connector and the app
 * configuration are answered by reflection proxies, and an in-memory database backs the product
 * details. init loads the product; onNotifyMeClicked checks the address against the configured
 * rule before sending. awaitState polls the state flow while advancing the main looper, because
 * the product store's answers arrive on a delay. The last assertion reads what the shop's server
 * received, so it checks the request itself and not only the view model's state.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import arrow.core.Either
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.galvelix.deichmannapp.core.data.persistence.AppSharedPreferences
import com.galvelix.deichmannapp.core.data.persistence.GalvelixDatabase
import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.product.data.ProductStoreImpl
import com.galvelix.deichmannapp.product.detail.domain.GetProductDetails
import com.galvelix.deichmannapp.user.domain.GetUserData
import com.galvelix.deichmannapp.user.presentation.model.ValidationError
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.user.service.UserConnector
import com.galvelix.testing.StubShop
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** "Notify me" for a sold-out size: the registration reaches the shop stand-in, an invalid address is not sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotifyMeViewModelTest {
    private val shop = StubShop()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, GalvelixDatabase::class.java).allowMainThreadQueries().build()

    /**
     * Creates a proxy of interface T whose every method returns answer(methodName) and ignores its
     * arguments. reified lets T::class.java be read at runtime.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private val viewModel = NotifyMeViewModel(
        shop.sdk,
        GetUserData(proxy<UserConnector> { Either.Left(Failure.Server()) }),
        GetProductDetails(db, ProductStoreImpl(shop.connector)),
        proxy<AppConfiguration> { proxy<AppConfiguration.RegistrationValidatorConfiguration> { "[^@]+@[^@]+\\.[a-z]+" } },
        AppSharedPreferences(FlowSharedPreferences(context.getSharedPreferences("notify", Context.MODE_PRIVATE)), Json),
        Router(),
    )

    private fun awaitState(done: (NotifyMeState) -> Boolean): NotifyMeState {
        // Gives up after 5 seconds of wall-clock time and returns the last state, so a timeout
        // shows up as a failed assertion on that state.
        val end = System.currentTimeMillis() + 5_000
        while (!done(viewModel.notifyMeStateFlow.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // the product store holds each answer back 10 ms
            Thread.sleep(10)
        }
        return viewModel.notifyMeStateFlow.value
    }

    @After
    fun stop() { shop.close(); db.close() }

    @Test
    fun `a valid address registers the size with the shop, an invalid one is refused before sending`() {
        // Product 2, variant 22; the variant is what the shop is expected to receive.
        viewModel.init("2", "22")
        assertEquals("Canvas Sneaker", (awaitState { it is NotifyMeState.ProductLoaded } as NotifyMeState.ProductLoaded).product.title)

        viewModel.onNotifyMeClicked("ada@shop")
        // The state is read right away, with no idling, so the rejection is expected to happen
        // within the click call itself.
        assertEquals(NotifyMeState.EmailValidation(ValidationError.Invalid), viewModel.notifyMeStateFlow.value)

        viewModel.onNotifyMeClicked("ada@shop.example")
        // Waits for either end state, so a failure ends the wait early and the assertion shows it.
        assertEquals(NotifyMeState.Success, awaitState { it == NotifyMeState.Success || it == NotifyMeState.Failure })
        // Exactly one registration reached the server, with the valid address and the variant
        // passed to init; the rejected address was never sent.
        assertEquals(listOf("ada@shop.example" to "22"), shop.servers.shop.notifyMe.map { it["emailAddress"].asText() to it["variantId"].asText() })
    }
}
