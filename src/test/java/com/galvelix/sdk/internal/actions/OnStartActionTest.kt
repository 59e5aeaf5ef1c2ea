/*
 * Runs OnStartAction with a Delegation stub that logs each method name it receives. Only onStart,
 * getConfiguration and ensureFreshToken have answers; anything else answers NotImplemented. The
 * configuration is written to a Room database held in memory. One test runs the start twice and
 * checks what the configuration fetch stored; the other fails onStart and checks that nothing
 * follows.
 */
package com.galvelix.sdk.internal.actions

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import arrow.core.Either
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.scayle.models.ScayleConfiguration
import com.galvelix.library.scayle.models.ScayleConfigurationClient
import com.galvelix.library.scayle.models.ScayleConfigurationClientData
import com.galvelix.library.scayle.models.ScayleConfigurationClientDataProductTagValue
import com.galvelix.library.scayle.models.ScayleConfigurationClientDataProductTags
import com.galvelix.library.scayle.models.ScayleConfigurationClientDataSecondaryCurrency
import com.galvelix.library.scayle.models.ScayleConfigurationData
import com.galvelix.library.scayle.models.ScayleConfigurationExchangeRate
import com.galvelix.library.scayle.models.ScayleConfigurationTextKey
import com.galvelix.sdk.enums.AppType
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.configuration.Configurator
import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.utils.SDKPreferencesImpl
import com.galvelix.sdk.models.Setup
import com.galvelix.testing.FakeAndroidKeyStore
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The SDK start: the delegation's start, the shop configuration kept in the SDK database, then a fresh token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnStartActionTest {
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), SDKDatabase::class.java)
        .allowMainThreadQueries().build()
    private val calls = mutableListOf<String>()
    /**
     * This is what onStart answers; the failure test sets it to Unauthorized.
     */
    private var started: Either<Failure, Unit> = Either.Right(Unit)
    /**
     * Holds one product tag value with id 7 named "sale", one secondary currency from EUR to BGN
     * with rate 1.95583, and one text key, sort_price, whose value is "Preis".
     */
    private val configuration = ScayleConfiguration(
        ScayleConfigurationData(
            ScayleConfigurationClient(ScayleConfigurationClientData(
                productTags = ScayleConfigurationClientDataProductTags(2, 4, listOf(ScayleConfigurationClientDataProductTagValue(
                    7, 1, null, false, "#fff", null, null, true, true, "sale", null, null, null))),
                secondaryCurrencies = listOf(ScayleConfigurationClientDataSecondaryCurrency("EUR", "BGN", null, null)),
            )),
            listOf(ScayleConfigurationExchangeRate(1.95583, "EUR", "BGN")),
        ),
        listOf(ScayleConfigurationTextKey("sort_price", "Preis")),
    )

    private inline fun <reified T> stub(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val action by lazy {
        OnStartAction(
            stub<Delegation> {
                calls += it
                when (it) {
                    "onStart" -> started
                    "getConfiguration" -> Either.Right(configuration)
                    "ensureFreshToken" -> Either.Right(Unit)
                    else -> Either.Left(Failure.NotImplemented)
                }
            },
            database,
            stub<Configurator> { Setup(AppType.CMA_DSE, Environment.PROD, Acronym.DSD, Language.GERMAN, isScayle = true) },
            SDKPreferencesImpl(ApplicationProvider.getApplicationContext()),
        )
    }

    /**
     * Runs before the lazy action builds SDKPreferencesImpl.
     */
    @Before
    fun keys() = FakeAndroidKeyStore.install()

    @Test
    fun `a start stores the shop configuration once per interval and refreshes the token`() = runBlocking {
        assertEquals(Unit, action.run(OnStartActionParams()).getOrNull())
        assertEquals(Unit, action.run(OnStartActionParams()).getOrNull())
        // The second start skipped getConfiguration and used what the first one stored.
        assertEquals(1, calls.count { it == "getConfiguration" })
        // ensureFreshToken runs on every start, including one that skipped the configuration.
        assertEquals(2, calls.count { it == "ensureFreshToken" })
        // The text key is stored as a localization found by its key.
        assertEquals("Preis", database.localizationDao().findByKey("sort_price")!!.value)
        // The product tag is stored under its name with the id 7 as scayleDBId.
        assertEquals(listOf("sale" to 7), database.productTagStyleDao().fetchAll().map { it.name to it.scayleDBId })
        // Each exchange rate is stored as its target currency with its conversion rate.
        assertEquals(listOf("BGN" to 1.95583), database.currencyDao().fetchAll().map { it.target to it.conversionRate })
    }

    @Test
    fun `a failed start ends the run before any refresh`() = runBlocking {
        started = Either.Left(Failure.Unauthorized)
        // A failed onStart answers its own failure unchanged.
        assertEquals(Failure.Unauthorized, action.run(OnStartActionParams()).leftOrNull())
        // The log holds only onStart, so neither the configuration nor the token was touched after
        // the failure.
        assertEquals(listOf("onStart"), calls)
    }
}
