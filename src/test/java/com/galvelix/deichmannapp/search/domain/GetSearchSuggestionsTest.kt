package com.galvelix.deichmannapp.search.domain

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.galvelix.deichmannapp.core.data.persistence.AppSharedPreferences
import com.galvelix.testing.StubShop
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Search suggestions of the search screen, from the shop's word search of the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetSearchSuggestionsTest {
    /**
     * A fresh shop per test, closed after it.
     */
    private val shop = StubShop()
    /**
     * Preferences on their own file, handed to GetSearchSuggestions alongside the connector.
     */
    private val preferences = AppSharedPreferences(
        FlowSharedPreferences(ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("search", Context.MODE_PRIVATE)), Json,
    )

    @After
    fun stop() = shop.close()

    /**
     * Order checked: the typed query first, then the shop's matches in the order it returns them.
     */
    @Test
    fun `the typed query comes first, then the shop's matching products by their image names`() = runBlocking {
        shop.connector.getAllCategories() // the shop's categories, which the app loads before any search
        // A product is suggested by its first image's meta name (the stand-in's are "<article number> 1").
        assertEquals(listOf("sneaker", "10023456 1", "10034567 1"), GetSearchSuggestions(shop.connector, preferences).run("sneaker").getOrNull())
    }
}
