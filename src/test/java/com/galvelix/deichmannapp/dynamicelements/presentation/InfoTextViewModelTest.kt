/*
 * Wires InfoTextViewModel to a real InfoPageDataSource and ContentfulSDKNetworkClient built from
 * the production environment, and to AppSharedPreferences backed by a Robolectric
 * SharedPreferences file, while StubServers is open for the whole of each test. Each test either
 * sets the selected shop or leaves it unset, then calls load. load starts loadInfoText, pumps the
 * main looper until the returned job completes, and then reads infoPageState. The servers are
 * closed after every test.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.galvelix.deichmannapp.contentful.data.models.paragraph.Paragraph
import com.galvelix.deichmannapp.contentful.data.source.ContentfulSDKNetworkClient
import com.galvelix.deichmannapp.contentful.data.source.InfoPageDataSource
import com.galvelix.deichmannapp.core.data.persistence.AppSharedPreferences
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.core.domain.environment.ProdContentfulEnvironment
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.di.network.ContentfulModule
import com.galvelix.stubs.StubServers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The info-text pop-up's text, through the view model and the info page source against the CMS stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InfoTextViewModelTest {
    /**
     * Fields initialise in declaration order, so the stub servers are already running when the
     * client and view model below are built.
     */
    private val servers = StubServers()
    private val preferences = AppSharedPreferences(
        FlowSharedPreferences(ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("info", Context.MODE_PRIVATE)), Json,
    )
    private val viewModel = InfoTextViewModel(
        Router(), preferences,
        InfoPageDataSource(ContentfulSDKNetworkClient(ContentfulModule().provideContentfulClient(ProdContentfulEnvironment), Dispatchers.IO), Dispatchers.IO),
    )

    @After
    fun close() = servers.close()

    // The view model resumes on the main looper, which runs only when the test idles it.
    private fun load(id: String): InfoTextState<*> {
        // The returned job is the only completion signal here; the state is read only after it has
        // finished.
        val job = viewModel.loadInfoText(id)
        // 250 rounds with a 20 ms sleep give the job roughly five seconds before the test fails
        // with the error below.
        repeat(250) {
            // Draining queued main-looper work on every round lets the coroutine resume after each
            // suspension.
            shadowOf(Looper.getMainLooper()).idle()
            // first() returns the value infoPageState holds once the job has finished, so the
            // caller sees the settled state rather than one from mid-load.
            if (job.isCompleted) return runBlocking { viewModel.infoPageState.first() }
            Thread.sleep(20)
        }
        error("info text still loading")
    }

    @Test
    fun `the info page's paragraph is shown`() {
        preferences.selectedShopAcronym.set(AppSupportedAcronym.DSD)
        val state = load("campaign-info")
        // A Success holding exactly one paragraph is expected; single() throws on none or several,
        // and any other state fails with its own description in the message.
        val paragraph = (state as? InfoTextState.Success<List<Paragraph>>)?.data?.single() ?: error("not loaded: $state")
        assertEquals("campaign-info", paragraph.label)
    }

    @Test
    fun `without a selected shop nothing is loaded`() {
        // No shop acronym is stored in this test, so even after the job completes the state is
        // expected to still be Loading.
        assertEquals(InfoTextState.Loading, load("campaign-info"))
    }
}
