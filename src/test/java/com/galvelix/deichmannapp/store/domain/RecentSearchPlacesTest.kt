/*
 * Checks SavePlace, GetRecentSearchPlaces and DeleteRecentSearchedPlaces over one in-memory Room
 * database. A TimeProvider proxy returns 1, 2, 3 and so on from successive calls. An
 * AppConfiguration proxy reports a recent-places count of 2, so ordering and trimming can be
 * traced exactly.
 */
package com.galvelix.deichmannapp.store.domain

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.galvelix.deichmannapp.core.data.persistence.GalvelixDatabase
import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.core.utils.time.TimeProvider
import com.galvelix.deichmannapp.store.domain.model.Place
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The store finder's recent places: kept in Room newest first, bounded by the configured count, cleared on request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecentSearchPlacesTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), GalvelixDatabase::class.java)
        .allowMainThreadQueries().build()
    private var now = 0L

    /**
     * Builds a proxy whose every method is answered by method name alone; arguments are ignored.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val config = answering<AppConfiguration> { name ->
        check(name == "getShoppingExperienceConfiguration") { name }
        // This nested proxy answers only the recent-places count, 2, and fails on any other call.
        answering<AppConfiguration.ShoppingExperienceConfiguration> { check(it == "getStoreFinderRecentPlacesCount") { it }; 2 }
    }
    private val savePlace = SavePlace(db, answering<TimeProvider> { ++now }, config)

    private fun place(id: String) = Place(id, "Place $id", 52.5, 13.4, "Street $id")

    @After
    fun close() = db.close()

    @Test
    fun `saved places come newest first, the oldest beyond the count dropped, a repeated one moved up, all deletable`() = runBlocking {
        // After a, b, c, b, the repeated b is newest and c comes next. a, the oldest, lies beyond
        // the count of 2 and is no longer listed.
        for (id in listOf("a", "b", "c", "b")) savePlace.run(place(id))
        assertEquals(listOf("b", "c"), GetRecentSearchPlaces(db).run(Unit).getOrNull()!!.map { it.placeId })

        DeleteRecentSearchedPlaces(db).run(Unit)
        assertEquals(emptyList<Place>(), GetRecentSearchPlaces(db).run(Unit).getOrNull())
    }
}
