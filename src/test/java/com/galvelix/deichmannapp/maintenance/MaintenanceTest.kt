/*
 * Checks MaintenanceViewModel.showCountrySelection against flags that SetFeatureFlags writes into
 * a SharedPreferences-backed store. It also checks the maintenance show and key listeners on a
 * real BottomSheetDialog. The dialog needs the app theme through ContextThemeWrapper. The main
 * looper is idled after show and after the back key, so queued callbacks run before the
 * assertions.
 */
package com.galvelix.deichmannapp.maintenance

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.data.featureflags.SharedPreferencesFeatureFlags
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlagsConfig
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlagsSet
import com.galvelix.deichmannapp.core.domain.featureflags.SetFeatureFlags
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The maintenance sheet: its country switch follows the shop's flags, and the user cannot close it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaintenanceTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun `the country switch is offered only where the shop's flags enable it`() = runBlocking {
        val flags = SharedPreferencesFeatureFlags(context.getSharedPreferences("maintenance", Context.MODE_PRIVATE))
        // The flag set for the DSD shop is expected to leave the country switch off.
        SetFeatureFlags(flags).run(FeatureFlagsConfig.featureFlagsForAcronym(AppSupportedAcronym.DSD))
        assertFalse(MaintenanceViewModel(flags).showCountrySelection)
        // Writing a set with only the country-switch flag turned on is expected to enable it; a
        // new view model is built for the second read.
        SetFeatureFlags(flags).run(FeatureFlagsSet(isMaintenanceWithCountrySwitchEnabled = true))
        assertTrue(MaintenanceViewModel(flags).showCountrySelection)
    }

    @Test
    fun `the sheet opens fully, cannot be dragged and stays on back`() {
        val dialog = BottomSheetDialog(ContextThemeWrapper(context, R.style.AppTheme))
        // Both listeners are attached before show, so the show listener runs for this very show.
        dialog.setOnShowListener(MaintenanceShowListener())
        dialog.setOnKeyListener(MaintenanceKeyListener())
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        // The show listener is expected to expand the sheet fully and turn off dragging.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, dialog.behavior.state)
        assertFalse(dialog.behavior.isDraggable)
        // Both down and up are sent so that the back press is complete; the dialog must still be
        // showing afterwards.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
    }
}
