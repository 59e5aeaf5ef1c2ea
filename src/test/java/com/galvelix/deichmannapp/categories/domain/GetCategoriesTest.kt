/*
 * Checks category lookups against a StubShop whose connector serves a fixed category tree. Each
 * test gets a fresh shop, which is closed after it. The last test checks the visibility rule of a
 * navigation entry directly, without the shop.
 */
package com.galvelix.deichmannapp.categories.domain

import android.app.Application
import arrow.core.Either
import com.galvelix.library.scayle.models.ScayleBaseNav
import com.galvelix.testing.StubShop
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The category tree of the categories screen and a sub-category list's category, read from the shop stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetCategoriesTest {
    private val shop = StubShop()
    private val categories = GetCategories(shop.connector)

    @After
    fun stop() = shop.close()

    @Test
    fun `the top level, a category's children, and a leaf or unknown id as no match`() = runBlocking {
        assertEquals(listOf("Women", "Men", "Kids"), categories.run(null).getOrNull()!!.map { it.name })
        assertEquals(listOf("Sneakers", "Boots"), categories.run(1).getOrNull()!!.map { it.name })
        // A leaf id and an id that does not exist fail the same way, each carrying the requested
        // id as a string.
        assertEquals(Either.Left(CategoryTreeFailure.NoMatchingCategories("101")), categories.run(101))
        assertEquals(Either.Left(CategoryTreeFailure.NoMatchingCategories("999")), categories.run(999))
    }

    @Test
    fun `a sub-category of the loaded tree is found by its id, an unknown id as no match`() = runBlocking {
        // This first run loads the tree, and GetCategory then finds the sub-category by its string
        // id.
        categories.run(null)
        assertEquals("Boots", GetCategory(shop.connector).run("102").getOrNull()!!.name)
        assertEquals(Either.Left(CategoryTreeFailure.NoMatchingCategories("999")), GetCategory(shop.connector).run("999"))
    }

    @Test
    fun `a category shown from a UTC time half an hour ahead is still hidden on a device east of UTC`() {
        val zone = TimeZone.getDefault()
        // The default time zone is JVM-wide. It is swapped for a zone east of UTC and restored in
        // finally, so it cannot leak into other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        try {
            val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
            // The string ends in a literal Z and lies 30 * 60 * 1000 = 1,800,000 ms ahead. Berlin
            // is one or two hours ahead of UTC, so reading the string as local time would place it
            // 30 to 90 minutes in the past and make the entry visible.
            val inHalfAnHour = utc.format(Date(System.currentTimeMillis() + 30 * 60 * 1000))
            assertFalse(ScayleBaseNav(name = "Sale", visibleFrom = inHalfAnHour).isVisible())
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
