/*
 * Checks the events that the onboarding country selection view model emits. The view model is
 * built on a ShopSetup's shop configuration, crash tracking and preferences. Every Tracking call
 * is recorded by name in tracked. Events are gathered by a coroutine in the setup's scope, so
 * select idles the main looper once before the selection, to let the collector subscribe, and once
 * after, to deliver the event.
 */
package com.galvelix.deichmannapp.onboarding.presentation

import android.app.Application
import android.os.Looper
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingCountrySelectionViewModel.UiEvent
import com.galvelix.deichmannapp.startup.domain.ConfigureShopFailure
import com.galvelix.deichmannapp.startup.domain.ShopSetup
import com.galvelix.deichmannapp.startup.domain.SplitInstallLanguage
import com.galvelix.deichmannapp.startup.domain.answering
import com.galvelix.deichmannapp.tracking.Tracking
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** What picking a country in the onboarding leads to, with the real shop configuration. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingCountrySelectionViewModelTest {
    private val shop = ShopSetup("country").apply { preferences.additionalLanguagesCompleted.set(true) }
    /**
     * Names of the Tracking calls; both tests expect this list to stay empty.
     */
    private val tracked = mutableListOf<String>()
    private val viewModel = OnboardingCountrySelectionViewModel(
        shop.configureShop, shop.crashTracking, answering<Tracking> { name, _ -> tracked += name }, shop.preferences,
        SplitInstallLanguage(shop.context, shop.preferences),
    )
    /**
     * Stores the content of each emitted event in emission order, for select to return.
     */
    private val events = mutableListOf<UiEvent>().also { events -> shop.scope.launch { viewModel.events.collect { events += it.peekContent() } } }

    private fun select(newCountry: Boolean): List<UiEvent> {
        shadowOf(Looper.getMainLooper()).idle() // the collector subscribes
        viewModel.onCountrySelected(newCountry)
        shadowOf(Looper.getMainLooper()).idle()
        // Returns the whole list, so events from any earlier call would show too; each test
        // selects only once.
        return events
    }

    @Test
    fun `the current country after a finished setup completes the switch without configuring the shop`() {
        // A shop is chosen and the country setup is already done, so selecting the current country
        // (newCountry = false) is expected to finish without a configuration run.
        shop.preferences.selectedShopAcronym.set(AppSupportedAcronym.DSD)
        shop.preferences.countrySetupCompleted.set(true)
        assertEquals(listOf(UiEvent.CountrySwitchCompleted), select(newCountry = false))
        assertEquals(emptyList<String>(), tracked)
    }

    @Test
    fun `a configuration without a selected shop is reported and counts as completed, untracked`() {
        // No shop acronym is set, so the configuration fails with NoSelectedShop; the view model
        // still reports the switch as completed.
        assertEquals(listOf(UiEvent.CountrySwitchCompleted), select(newCountry = true))
        // The failure is expected as exactly one non-fatal whose message contains the failure's
        // toString.
        assertTrue(shop.nonFatals.single().message!!.contains(ConfigureShopFailure.NoSelectedShop().toString()))
        assertEquals(emptyList<String>(), tracked)
        // The running flag must be back to false after the failed configuration.
        assertEquals(false, viewModel.state.value.isShopConfigurationRunning)
    }
}
