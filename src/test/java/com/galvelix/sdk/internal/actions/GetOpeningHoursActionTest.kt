/*
 * Runs GetOpeningHoursAction on the in-store route, where isScayle is false and every Delegation
 * call fails. It uses a Room database held in memory, and a BitaCloud stub that answers the
 * mutable days field and counts each call in asked. The test reads the hours twice without
 * refresh, then makes the gateway fail and asks for a refresh.
 */
package com.galvelix.sdk.internal.actions

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import arrow.core.Either
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.core.enums.Weekday
import com.galvelix.sdk.enums.AppType
import com.galvelix.sdk.internal.configuration.Configurator
import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.database.models.DatabaseStore
import com.galvelix.sdk.internal.database.models.DatabaseStoreState
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.gateways.bitaCloud.BitaCloud
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudOpeningDay
import com.galvelix.sdk.internal.utils.SDKPreferencesImpl
import com.galvelix.sdk.models.Setup
import com.galvelix.sdk.models.StoreId
import com.galvelix.testing.FakeAndroidKeyStore
import java.lang.reflect.Proxy
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import net.eltaria.HttpError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A store's opening hours on the in-store route: fetched once into the SDK database, kept when the gateway fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetOpeningHoursActionTest {
    /**
     * Main-thread queries are allowed because runBlocking runs the action on the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), SDKDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * The gateway answers three days, Saturday first. Only Monday and Saturday appear in the
     * expected result, and in weekday order, so the 9.0 day is dropped and the days are sorted.
     */
    private var days: Either<Any, List<BitaCloudOpeningDay>> = Either.Right(listOf(
        BitaCloudOpeningDay(6.0, "10:00", "18:00"), BitaCloudOpeningDay(9.0, "00:00", "24:00"), BitaCloudOpeningDay(1.0, "09:00", "20:00")))
    private var asked = 0

    /**
     * Every method of T answers the same thing, whatever it is called with.
     */
    private inline fun <reified T> stub(crossinline answer: () -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer() } as T

    /**
     * lazy defers the build to the first test access, after FakeAndroidKeyStore is installed,
     * because SDKPreferencesImpl needs the key store.
     */
    private val action by lazy {
        FakeAndroidKeyStore.install()
        GetOpeningHoursAction(
            SDKPreferencesImpl(ApplicationProvider.getApplicationContext()),
            stub<Configurator> { Setup(AppType.CMA_DSE, Environment.PROD, Acronym.DSD, Language.GERMAN, isScayle = false) },
            database,
            stub<BitaCloud> { asked++; days },
            stub<Delegation> { error("no shop call on the in-store route") },
        )
    }

    @Test
    fun `hours are fetched once by weekday and kept when a refresh fails`() = runBlocking {
        val now = LocalDateTime.now()
        // Store 36 must exist in the database before its hours are asked for.
        database.storeDao().insertOne(DatabaseStore(36, "36", "Essen", DatabaseStoreState.OPEN, "", "", null, "", Country.GERMANY,
            0.0, 0.0, "", 0, false, false, null, null, now, now))
        val expected = listOf(Weekday.MONDAY to listOf("09:00" to "20:00"), Weekday.SATURDAY to listOf("10:00" to "18:00"))
        // Both runs answer Monday 09:00–20:00 and Saturday 10:00–18:00.
        repeat(2) {
            val hours = action.run(GetOpeningHoursActionParams(StoreId("36"), refresh = false)).getOrNull()!!
            assertEquals(expected, hours.entries.map { entry -> entry.weekday to entry.slots.map { it.from to it.to } })
        }
        // The second run never reached the gateway, so it was answered from the database.
        assertEquals(1, asked)
        // From here the gateway answers an HTTP 500.
        days = Either.Left(HttpError(500, "down", ""))
        // The refresh fails at the gateway, yet the two stored days still come back.
        assertEquals(2, action.run(GetOpeningHoursActionParams(StoreId("36"), refresh = true)).getOrNull()!!.entries.size)
    }
}
