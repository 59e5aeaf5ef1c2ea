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
    private val shop = StubShop()
    private val preferences = AppSharedPreferences(
        FlowSharedPreferences(ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("search", Context.MODE_PRIVATE)), Json,
    )

    @After
    fun stop() = shop.close()

    @Test
    fun `the typed query comes first, then the shop's matching products`() = runBlocking {
        shop.connector.getAllCategories() // the shop's categories, which the app loads before any search
        assertEquals(listOf("sneaker", "Canvas Sneaker", "Running Sneaker"), GetSearchSuggestions(shop.connector, preferences).run("sneaker").getOrNull())
    }
}
