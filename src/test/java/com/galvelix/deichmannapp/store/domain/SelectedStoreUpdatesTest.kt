/*
 * Tests SelectedStoreUpdates over an in-memory Room database and a shared preferences file. The
 * first value of its flow is read in three cases: a stored selection, a selected id missing from
 * the stores table, and no selection at all.
 */
package com.galvelix.deichmannapp.store.domain

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import arrow.core.Either
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.galvelix.deichmannapp.core.data.persistence.AppSharedPreferences
import com.galvelix.deichmannapp.core.data.persistence.GalvelixDatabase
import com.galvelix.deichmannapp.store.data.StoreEntity
import com.galvelix.deichmannapp.store.domain.model.StoreFailure
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The store picked for availability, read from the stores table by the id kept in the preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectedStoreUpdatesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, GalvelixDatabase::class.java).allowMainThreadQueries().build()
    private val preferences = AppSharedPreferences(FlowSharedPreferences(context.getSharedPreferences("stores", Context.MODE_PRIVATE)), Json)
    /**
     * run takes a nullable latitude-to-longitude pair, which the distance is measured from.
     */
    private val updates = SelectedStoreUpdates(db, preferences)

    @After
    fun close() = db.close()

    @Test
    fun `the selected store comes with its distance, a store gone from the table drops the selection`() = runBlocking {
        db.storeDao.insertStores(listOf(StoreEntity("S1", "Mitte", 52.52, 13.40, "Main St 1", null, "10115", "Berlin", null, null, null)))
        preferences.recentlySelectedStoreId.set("S1")

        val selected = updates.run(52.52 to 13.41).first().getOrNull()!!
        assertEquals("S1", selected.storeId)
        // One hundredth of a degree of longitude at latitude 52.52 is about 111.3 km × cos 52.52°
        // × 0.01 ≈ 0.68 km, within the 0.01 tolerance.
        assertEquals(0.68, selected.distanceKm!!, 0.01)

        preferences.recentlySelectedStoreId.set("S9")
        assertEquals(Either.Left(StoreFailure.StoreNotInDatabase("S9")), updates.run(null).first())
        // Besides returning StoreNotInDatabase, the missing store clears the stored id.
        assertNull(preferences.recentlySelectedStoreId.get())
    }

    @Test
    fun `without a selection the answer is that none was made`() = runBlocking {
        // With no stored id, the first emission is the NoRecentlySelectedStore failure; the
        // location is null here as well.
        assertEquals(Either.Left(StoreFailure.NoRecentlySelectedStore), updates.run(null).first())
    }
}
