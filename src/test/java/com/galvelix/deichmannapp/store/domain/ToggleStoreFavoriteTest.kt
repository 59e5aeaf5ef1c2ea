/*
 * Tests ToggleStoreFavorite against an in-memory Room database and a TimeProvider fixed at 1000
 * ms. One stored store is toggled to favourite and back, and a store id absent from the table is
 * refused.
 */
package com.galvelix.deichmannapp.store.domain

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import arrow.core.Either
import com.galvelix.deichmannapp.core.data.persistence.GalvelixDatabase
import com.galvelix.deichmannapp.core.utils.time.TimeProvider
import com.galvelix.deichmannapp.store.data.StoreEntity
import com.galvelix.deichmannapp.store.domain.model.StoreFailure
import com.galvelix.occ.bridge.android.bita.model.Store
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Favouriting a store from the store finder: kept in the stores table, toggled back, an unknown store refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToggleStoreFavoriteTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), GalvelixDatabase::class.java)
        .allowMainThreadQueries().build()
    private val toggle = ToggleStoreFavorite(db, object : TimeProvider { override fun getCurrentTimeInMillis() = 1_000L })

    @After
    fun close() = db.close()

    @Test
    fun `a store becomes a favourite with its distance kept, a second toggle undoes it, an unknown store is not in the database`() = runBlocking {
        db.storeDao.insertStores(listOf(StoreEntity("S1", "Mitte", 52.52, 13.40, "Main St 1", null, "10115", "Berlin", null, null, null)))
        // The bridge Store carries distanceKm 0.7, which the stored entity has no value for; the
        // favourite returned is expected to keep it.
        val store = Store("S1", "Mitte", 52.52, 13.40, "Berlin", "Main St 1", zipCode = "10115", phoneCode = null, phoneNumber = null, distanceKm = 0.7)

        val favourite = toggle.run(store).getOrNull()!!
        assertEquals(Triple(true, 1_000L, 0.7), Triple(favourite.isFavorite, favourite.favoriteTimestamp, favourite.distanceKm))
        // A second toggle, on the returned favourite, switches it off again.
        assertEquals(false, toggle.run(favourite).getOrNull()!!.isFavorite)
        // Only the id differs from the stored store, so S9 is not found and the failure names it.
        assertEquals(Either.Left(StoreFailure.StoreNotInDatabase("S9")), toggle.run(store.copy(storeId = "S9")))
    }
}
