/*
 * Tests where SplashScreenViewModel.finish routes, using one ShopSetup whose selected shop is DCZ.
 * The helper finish() writes the onboarding, country-setup and flag-version preferences, builds a
 * fresh view model and idles the main looper. It then returns the last route the recording router
 * saw. Calls within a test share the fixture, so each later call sees the preferences and flags
 * left by earlier ones.
 */
package com.galvelix.deichmannapp.startup.presentation

import android.app.Application
import android.os.Looper
import arrow.core.Either
import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.startup.domain.ShopSetup
import com.galvelix.deichmannapp.startup.domain.answering
import com.galvelix.deichmannapp.startup.domain.unreached
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Where the splash leads at the start, and the feature flag refresh on the way to the dashboard. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashScreenViewModelTest {
    private val shop = ShopSetup("splash").apply { preferences.selectedShopAcronym.set(AppSupportedAcronym.DCZ) }
    private val dispatched = mutableListOf<Route>()
    /**
     * Records each route before passing it to the real Router, so the last entry is the route from
     * the latest finish.
     */
    private val router = object : Router() {
        override fun dispatch(route: Route) { dispatched += route; super.dispatch(route) }
    }

    // A shop is selected, so no preselection runs; the feed preload waits for an SDK configuration that never comes.
    private fun finish(onboarded: Boolean, countrySetUp: Boolean, flagVersion: Int = 25): Route {
        shop.preferences.onboardingCompleted.set(onboarded)
        shop.preferences.countrySetupCompleted.set(countrySetUp)
        // The flag version defaults to 25. A lower stored value, as in the second test, makes the
        // view model set the flags again and store 25.
        shop.preferences.featureFlagVersion.set(flagVersion)
        SplashScreenViewModel(
            shop.configureShop, answering<AppConfiguration> { _, _ -> Either.Right(true) }, shop.preferences, unreached(), unreached(),
            shop.sdkConfigurator, shop.preferences, answering(), shop.crashTracking, shop.scope, unreached(), router,
        ).finish()
        // finish works on the main scope, so its routes appear only after the looper runs its
        // pending tasks.
        shadowOf(Looper.getMainLooper()).idle()
        return dispatched.last()
    }

    @Test
    fun `only a finished onboarding and country setup lead to the dashboard`() {
        assertEquals(SplashScreenRoute.Onboarding, finish(onboarded = true, countrySetUp = false))
        assertEquals(SplashScreenRoute.Onboarding, finish(onboarded = false, countrySetUp = true))
        assertEquals(SplashScreenRoute.Dashboard, finish(onboarded = true, countrySetUp = true))
        assertTrue(shop.flags.isScannerEnabled())
    }

    @Test
    fun `outdated feature flags are set anew for the selected shop`() {
        assertEquals(SplashScreenRoute.Dashboard, finish(onboarded = true, countrySetUp = true, flagVersion = 24))
        assertEquals(25, shop.preferences.featureFlagVersion.get())
        // The refresh for the selected shop turns the scanner off and loyalty prices on. The first
        // test, which kept version 25, found the scanner on.
        assertFalse(shop.flags.isScannerEnabled())
        assertTrue(shop.flags.isLoyaltyPriceEnabled())
    }
}
