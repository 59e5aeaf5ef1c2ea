/*
 * Builds SelectionViewModel from preferences holding DSS and English, a list of clients and client
 * metadata, and checks the two selection types it offers. The stored shop and language are written
 * in the field initialiser, before any view model is built. swedish is the metadata for DSS, with
 * Swedish and English as its languages and Swedish as the last argument. getClientSelectionType
 * and getLanguageSelectionType return null when there is nothing to choose.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.galvelix.deichmannapp.core.data.persistence.AppSharedPreferences
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client
import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Language
import com.galvelix.sdk.models.DSClientMetadata
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Which choices the shop and language selection offers, from the stored shop and the company's client metadata. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectionViewModelTest {
    private val preferences = AppSharedPreferences(
        FlowSharedPreferences(ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("selection", Context.MODE_PRIVATE)), Json,
    ).apply {
        // Written through the preference objects before any view model in this instance reads
        // them.
        selectedShopAcronym.set(AppSupportedAcronym.DSS)
        selectedShopLanguage.set(Language.ENGLISH)
    }
    private val swedish = DSClientMetadata(Client.DSS.acronym, Country.SWEDEN, listOf(Language.SWEDISH, Language.ENGLISH), Language.SWEDISH)

    private fun viewModel(clients: List<Client>, metadata: List<DSClientMetadata>) = SelectionViewModel(preferences, clients, metadata, Router())

    @Test
    fun `several clients offer the shop choice starting at the stored one, a single client offers none`() {
        // Two clients give a choice whose nameResId is that of the stored DSS client, with the
        // clients kept in the order they were passed.
        val choice = viewModel(listOf(Client.DSD, Client.DSS), listOf(swedish)).getClientSelectionType()!!
        assertEquals(Client.DSS.nameResId to listOf(Client.DSD, Client.DSS), choice.nameResId to choice.clients)
        // With only one client there is no choice, and the result is null.
        assertNull(viewModel(listOf(Client.DSS), listOf(swedish)).getClientSelectionType())
    }

    @Test
    fun `the language choice lists the client's languages with the stored one preselected, one language offers none`() {
        // Only DSS is passed, and its languages come from the swedish metadata.
        val choice = viewModel(listOf(Client.DSS), listOf(swedish)).getLanguageSelectionType()!!
        // The stored English is preselected even though Swedish comes first in the list.
        assertEquals(listOf(Language.SWEDISH, Language.ENGLISH) to Language.ENGLISH, choice.languages to choice.preselectedLanguage)
        // The copy narrows allLanguages to Swedish alone, and a single language gives null.
        assertNull(viewModel(listOf(Client.DSS), listOf(swedish.copy(allLanguages = listOf(Language.SWEDISH)))).getLanguageSelectionType())
    }
}
