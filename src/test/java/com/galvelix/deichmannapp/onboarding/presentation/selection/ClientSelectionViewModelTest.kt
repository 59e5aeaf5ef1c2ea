/*
 * Checks that ClientSelectionViewModel ends the sticky button's loading after each failed shop
 * configuration. It uses the preferences, crash tracking and ConfigureShop of one ShopSetup. The
 * button states are collected on the main scope before any action, and each confirmation is
 * followed by idling the main looper while sleeping briefly for background work.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection

import android.app.Application
import android.os.Looper
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.SelectorListItem
import com.galvelix.deichmannapp.startup.domain.ShopSetup
import com.galvelix.deichmannapp.startup.domain.answering
import com.galvelix.deichmannapp.tracking.Tracking
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The onboarding's client selection, with ConfigureShop over the app's preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClientSelectionViewModelTest {
    private val setup = ShopSetup("client-selection")

    @Test
    fun `each failed shop configuration ends the button's loading`() {
        // The country's data cannot be cleared here, so every configuration fails.
        val viewModel = ClientSelectionViewModel(setup.preferences, answering<Tracking> { _, _ -> null }, setup.crashTracking, setup.configureShop, Client.entries, emptyList())
        val shown = mutableListOf<ClientSelectionViewModel.StickyButtonState>()
        MainScope().launch { viewModel.stickyButtonState.collect { shown += it } }
        viewModel.onItemSelected(SelectorListItem(name = "Germany", isSelected = false, client = Client.DSD))
        // Each confirmation gets 20 looper idles with 10 ms sleeps, about 200 ms of real time.
        repeat(2) { viewModel.onClientSwitchConfirmed(); repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        // One not-loading state must be seen for each failed confirmation.
        assertEquals(2, shown.count { it == ClientSelectionViewModel.StickyButtonState.NotLoadingState })
    }
}
