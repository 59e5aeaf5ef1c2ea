/*
 * Runs the search DAO against an in-memory Room database: five queries are added with a limit of
 * 3, then both the full list and a flow limited to 2 are checked.
 */
package com.galvelix.deichmannapp.search.data

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.galvelix.deichmannapp.core.data.persistence.GalvelixDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Recent searches: a repeated query moves to the top, the oldest ones go beyond the limit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchDaoTest {
    /**
     * allowMainThreadQueries lets the DAO's blocking reads run on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), GalvelixDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun `a repeated search is listed once at the top and at most the limit is kept`() = runBlocking {
        // Traced: boots, sandals and sneakers fill the limit, and the second boots moves to the
        // top. Slippers then pushes out sandals, the oldest, leaving slippers, boots, sneakers.
        for (query in listOf("boots", "sandals", "sneakers", "boots", "slippers")) {
            db.searchDao.addRecentSearchEntry(SearchEntryEntity(0L, query), limit = 3)
        }

        assertEquals(listOf("slippers", "boots", "sneakers"), db.searchDao.getAllSearchEntries().map { it.query })
        assertEquals(listOf("slippers", "boots"), db.searchDao.recentSearchEntriesFlow(2).first().map { it.query })
    }
}
