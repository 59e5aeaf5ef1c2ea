/*
 * Tests GalvelixSDKImpl against an in-memory SDK database and proxy dependencies that answer from
 * test fields. The Delegator hands out whatever delegation state holds, or Failure.Delegation
 * while state is null. The delegation proxy records each call's name and arguments in calls. Each
 * test sets state, the currency rows, language or scan, then checks the result, what reached the
 * delegation and what is left in the database. Work is dispatched on Dispatchers.Unconfined, so it
 * starts in the calling thread inside runBlocking.
 */
package com.galvelix.sdk.internal

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import arrow.core.Either
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Language
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.failures.ProductFailure
import com.galvelix.sdk.internal.common.utils.PriceFormatterImpl
import com.galvelix.sdk.internal.common.utils.VendorBuilderDOS
import com.galvelix.sdk.internal.configuration.Configurator
import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.database.models.DatabaseCurrency
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.delegator.Delegator
import com.galvelix.sdk.internal.gateways.bitaCloud.BitaCloud
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudScanResult
import com.galvelix.sdk.internal.utils.SDKPreferences
import com.galvelix.sdk.models.AuthState
import com.galvelix.sdk.models.Product
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.SizeSystem
import com.galvelix.sdk.models.SizeType
import java.lang.reflect.Proxy
import java.time.LocalDateTime
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import net.eltaria.HttpError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The SDK facade the app calls, routing through the current delegation with the SDK database's currencies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalvelixSDKImplTest {
    /**
     * Main-thread queries are allowed because the tests call the DAO directly from the test
     * thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), SDKDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * Shared with the SDK, so the test can read the secondary currency the SDK sets on it.
     */
    private val formatter = PriceFormatterImpl(Locale.GERMANY)
    private val calls = mutableListOf<List<Any?>>()
    private val state = MutableStateFlow<Delegation?>(null)
    /**
     * Backing value for the Configurator proxy's getLanguage and setLanguage.
     */
    private var language: Language? = Language.GERMAN
    /**
     * What the gateway's getScanResult returns; one test switches it to an error.
     */
    private var scan: Either<Any, BitaCloudScanResult> = Either.Right(BitaCloudScanResult("A42"))

    /**
     * Builds a java.lang.reflect.Proxy for interface T that passes each call's method name and
     * arguments to answer; a call without arguments gets an empty list.
     */
    private inline fun <reified T> stub(crossinline answer: (String, List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args.orEmpty().toList()) } as T

    private val delegation = stub<Delegation> { name, args ->
        calls += listOf(name) + args.dropLast(1)
        // The getProduct prefix matches getProduct and getProductByArticleCode alike, each echoing
        // its first argument as the product id. Any other call except configure throws with its
        // name, so an unexpected delegation call fails the test.
        when {
            name.startsWith("getProduct") -> Either.Right(Product(ProductId(args[0] as String)))
            name == "configure" -> Either.Right(Unit)
            else -> error(name)
        }
    }

    /**
     * Any preferences call throws, and any Configurator call other than the five listed answers
     * null.
     */
    private val sdk = GalvelixSDKImpl(
        stub<SDKPreferences> { name, _ -> error(name) },
        stub<Configurator> { name, args ->
            when (name) {
                "getLanguage" -> language
                "setLanguage" -> { language = args[0] as Language?; Unit }
                "getPriceFormatter" -> formatter
                "getVendorBuilder" -> VendorBuilderDOS()
                "getAcronym" -> Acronym.DSD
                else -> null
            }
        },
        object : Delegator {
            override fun delegate() = state.value?.let { Either.Right(it) } ?: Either.Left(Failure.Delegation)
            override val delegateStateFlow get() = state
        },
        Dispatchers.Unconfined, database, stub<BitaCloud> { name, _ -> if (name == "getScanResult") scan else error(name) }, "1.0", "35",
    )

    /**
     * An EUR rate to target, active from since days to until days around now; (-9, -1) ended
     * yesterday and (-1, 1) covers now.
     */
    private fun currency(target: String, since: Long, until: Long, enabled: Boolean = true) = LocalDateTime.now().let {
        DatabaseCurrency(source = "EUR", target = target, conversionRate = 1.95583, isEnabled = enabled,
            dateActiveSince = it.plusDays(since), dateActiveUntil = it.plusDays(until))
    }

    @Test
    fun `a product is read through the delegation with the currency active now`() = runBlocking {
        state.value = delegation
        // CHF has expired and DKK is disabled, so BGN is the only currency that is both enabled
        // and active now.
        database.currencyDao().insertAll(arrayOf(currency("CHF", -9, -1), currency("DKK", -1, 1, enabled = false), currency("BGN", -1, 1)))
        assertEquals("7", sdk.getProduct("7", refresh = true).getOrNull()!!.id.value)
        // The call carries the id, the refresh flag, the shared formatter and a null argument; its
        // last recorded element is dropped here as well.
        assertEquals(listOf("getProduct", "7", true, formatter, null), calls.single().dropLast(1))
        // toPlainString renders the BigDecimal rate without an exponent.
        assertEquals("BGN" to "1.95583", formatter.secondaryCurrency!!.let { it.currencyCodeTarget to it.conversionRate.toPlainString() })
    }

    @Test
    fun `without a delegation calls fail and nothing is sent`() = runBlocking {
        // With state null the delegator answers Failure.Delegation, and that failure is returned
        // as is.
        assertEquals(Failure.Delegation, sdk.getProduct("7").leftOrNull())
        assertEquals(AuthState.NotConfigured, sdk.getAuthState())
        assertEquals(emptyList<Any>(), calls)
    }

    @Test
    fun `a scanned barcode becomes the product of its article code, an unknown one a barcode failure`() = runBlocking {
        state.value = delegation
        // The barcode goes to the gateway first, and the article code "A42" it returns is then
        // looked up through the delegation.
        assertEquals("A42", sdk.scanProduct("4006").getOrNull()!!.id.value)
        assertEquals("getProductByArticleCode", calls.single()[0])
        scan = Either.Left(HttpError(404, "unknown", ""))
        // A 404 from the gateway becomes a barcode failure naming the scanned code.
        assertEquals(ProductFailure.BarcodeNotResolved("4006"), sdk.scanProduct("4006").leftOrNull())
    }

    @Test
    fun `a shoe size table runs from min through max, and is empty when min lies above max`() = runBlocking {
        state.value = delegation
        // First min 38 with max 40, then min 42, which lies above max 38.
        val sizes = listOf("38" to "40", "42" to "38").map { (min, max) ->
            sdk.getSizeTable(SizeType.SHOE, listOf(SizeSystem.EU), min, max).getOrNull()!!.rows.map { it.entries.single().value }
        }
        // Rows step by a third of a size, with values cut to two decimals: 38 + 2/3 gives 38.66,
        // and 38 + 4/3 gives 39.33.
        assertEquals(listOf(listOf(38.0, 38.66, 39.33, 40.0), emptyList()), sizes)
    }

    @Test
    fun `a new language clears the shop data and configures the delegation, the same language keeps it`() = runBlocking {
        state.value = delegation
        database.currencyDao().insertAll(arrayOf(currency("BGN", -1, 1)))
        // German is already the current language, so the currency row survives.
        sdk.setLanguage(Language.GERMAN).getOrNull()!!
        assertEquals(1, database.currencyDao().fetchAll().size)
        sdk.setLanguage(Language.FRENCH).getOrNull()!!
        assertEquals(0, database.currencyDao().fetchAll().size)
        // Both calls reached the delegation, each carrying its language as the third recorded
        // argument.
        assertEquals(listOf(Language.GERMAN, Language.FRENCH), calls.map { it[3] })
        // The new language was also written through the Configurator.
        assertEquals(Language.FRENCH, language)
    }
}
