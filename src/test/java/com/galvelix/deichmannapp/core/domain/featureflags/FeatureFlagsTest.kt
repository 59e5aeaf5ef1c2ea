/*
 * Exercises SharedPreferencesFeatureFlags over a plain preferences file. It checks the defaults
 * before any setFlags call, then the values from FeatureFlagsConfig for DCZ and for DSD, read
 * through both getters and flows.
 */
package com.galvelix.deichmannapp.core.domain.featureflags

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.galvelix.deichmannapp.core.data.featureflags.SharedPreferencesFeatureFlags
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeatureFlagsTest {

    /**
     * The first test reads defaults, so it relies on this file holding no flags when that test
     * starts.
     */
    private val flags = SharedPreferencesFeatureFlags(
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("flags", Context.MODE_PRIVATE)
    )

    @Test
    fun `before any shop is set up the early flags are on and the later ones off`() {
        assertTrue(flags.isScannerEnabled())
        assertTrue(flags.isClickAndCollectEnabled())
        assertFalse(flags.isLocalLastViewedProductsEnabled())
        assertFalse(flags.isLoyaltyPriceEnabled())
    }

    @Test
    fun `setting a shop's flags is what the getters and flows read back`() = runBlocking {
        // Writes the whole DCZ configuration, and every check below reads it back from
        // preferences.
        flags.setFlags(FeatureFlagsConfig.featureFlagsForAcronym(AppSupportedAcronym.DCZ))

        assertFalse(flags.isScannerEnabled())
        assertTrue(flags.isLoyaltyPriceEnabled())
        // The flow's first value already shows the stored flag.
        assertTrue(flags.isLoyaltyCardEnabledFlow().first())
        assertFalse(flags.isPhoneNumberRequired())
        assertFalse(flags.isMaintenanceWithCountrySwitchEnabled())
    }

    @Test
    fun `a switch to another shop replaces every flag of the former one`() = runBlocking {
        flags.setFlags(FeatureFlagsConfig.featureFlagsForAcronym(AppSupportedAcronym.DCZ))
        // DSD is written after DCZ. Afterwards, the loyalty price and loyalty card values that DCZ
        // turned on read false.
        flags.setFlags(FeatureFlagsConfig.featureFlagsForAcronym(AppSupportedAcronym.DSD))

        // The scanner, off for DCZ, is on again for DSD.
        assertTrue(flags.isScannerEnabled())
        assertTrue(flags.isReturnProductEnabled())
        assertFalse(flags.isLoyaltyPriceEnabled())
        assertFalse(flags.isLoyaltyCardEnabledFlow().first())
    }
}
