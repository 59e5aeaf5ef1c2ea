/*
 * Records product ids through InsertLastViewedProduct into an in-memory Room database and reads
 * them back through the DAO. A repeated id is expected to appear once, with the newest first.
 * Main-thread queries are allowed because runBlocking runs the calls on the test thread.
 */
package com.galvelix.deichmannapp.product.availability.domain

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.galvelix.deichmannapp.core.data.persistence.GalvelixDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Opening a product records it as last viewed in the database, newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InsertLastViewedProductTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), GalvelixDatabase::class.java)
        .allowMainThreadQueries().build()
    private val insert = InsertLastViewedProduct(db)

    @After
    fun close() = db.close()

    @Test
    fun `a product viewed again is listed once, at the top`() = runBlocking {
        for (id in listOf("P1", "P2", "P1")) {
            insert.run(id)
            // Spaces the inserts 2 ms of wall-clock time apart, so inserts made in the loop do not
            // fall in the same millisecond.
            Thread.sleep(2)
        }

        // The ids were viewed as P1, P2, P1: the second P1 replaces the first and moves to the
        // top, which gives P1, P2.
        assertEquals(listOf("P1", "P2"), db.lastViewedProductsDao.getLastViewedProducts().map { it.productId })
    }
}
