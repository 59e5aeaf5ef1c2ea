/*
 * Runs GetStoresAction on the in-store route against a Room database held in memory. The BitaCloud
 * stub always answers the remote list of stores 2 and 3, and the Configurator stub answers by
 * method name. One test checks the query filter after a refresh. The other seeds local stores and
 * checks how primary, favourite and position survive when a store vanishes.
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
import com.galvelix.sdk.enums.AppType
import com.galvelix.sdk.internal.configuration.Configurator
import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.database.models.DatabaseStore
import com.galvelix.sdk.internal.database.models.DatabaseStoreState
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.gateways.bitaCloud.BitaCloud
import com.galvelix.sdk.internal.gateways.bitaCloud.models.BitaCloudStore
import com.galvelix.sdk.internal.utils.SDKPreferencesImpl
import com.galvelix.sdk.models.Setup
import com.galvelix.testing.FakeAndroidKeyStore
import java.lang.reflect.Proxy
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The store list on the in-store route: the SDK database (Room) refilled from the gateway's answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetStoresActionTest {
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), SDKDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * Store 2 is in Essen and store 3 is in Bochum.
     */
    private var remote = listOf(BitaCloudStore("2", city = "Essen"), BitaCloudStore("3", city = "Bochum"))

    /**
     * Unlike a stub that ignores the call, this one passes the invoked method's name to answer, so
     * a single stub can give each method its own result.
     */
    private inline fun <reified T> stub(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val action by lazy {
        GetStoresAction(
            SDKPreferencesImpl(ApplicationProvider.getApplicationContext()),
            stub<Configurator> {
                when (it) {
                    "getSetup" -> Setup(AppType.CMA_DSE, Environment.PROD, Acronym.DSD, Language.GERMAN, isScayle = false)
                    "getCountry" -> Country.GERMANY
                    else -> "Shoes"
                }
            },
            database,
            stub<BitaCloud> { Either.Right(remote) },
            stub<Delegation> { error("no shop call on the in-store route") },
        )
    }

    /**
     * Builds a local store named "old" with the given position and flags. Both timestamps are the
     * current time.
     */
    private fun store(id: Int, position: Int, favorite: Boolean, primary: Boolean) = LocalDateTime.now().let {
        DatabaseStore(id, "$id", "old", DatabaseStoreState.OPEN, "", "", null, "", Country.GERMANY, 0.0, 0.0, "", position, favorite, primary, null, null, it, it)
    }

    /**
     * Runs before the lazy action is first built.
     */
    @Before
    fun keys() = FakeAndroidKeyStore.install()

    @Test
    fun `a refresh stores the gateway's stores and the query filters them`() = runBlocking {
        // The lower-case query "boch" still matches Bochum. Only store 3 is answered, yet both
        // remote stores are saved, so the query filters the answer and not what is stored.
        val found = action.run(GetStoresActionParams(query = "boch", refresh = true)).getOrNull()!!
        assertEquals(listOf("3"), found.items.map { it.id.value })
        assertEquals(listOf(2, 3), database.storeDao().fetchAll().map { it.id })
    }

    @Test
    fun `a vanished primary store passes to the first favourite and the favourites move up`() = runBlocking {
        // Store 1 is primary at position 0. Store 3 is a favourite at position 1, and store 2 a
        // favourite at position 2. The remote list no longer has store 1.
        database.storeDao().insertAll(arrayOf(store(1, 0, false, true), store(2, 2, true, false), store(3, 1, true, false)))
        action.run(GetStoresActionParams(refresh = true)).getOrNull()!!
        val stores = database.storeDao().fetchAll().sortedBy { it.id }
        // Store 1 is gone. Store 3, the favourite with the lowest position, becomes primary and
        // moves from 1 to 0, and store 2 moves from 2 to 1.
        assertEquals(listOf(Triple(2, 1, false), Triple(3, 0, true)), stores.map { Triple(it.id, it.position, it.isPrimary) })
        // The old names are replaced by what the Configurator answers.
        assertEquals(listOf("Shoes", "Shoes"), stores.map { it.name })
    }
}
