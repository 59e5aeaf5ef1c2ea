/*
 * Checks that UpdateTrackingSetting.run(true) stores the personal tracking setting and passes
 * consent only to crash tracking and the personal-data providers. Provider and the crash object
 * record each consent value. The test compares these records with the values read back from the
 * preferences file.
 */
package com.galvelix.deichmannapp.tracking

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.galvelix.deichmannapp.core.data.persistence.AppSharedPreferences
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.tracking.model.TrackingProperty
import com.galvelix.deichmannapp.tracking.model.TrackingScreen
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpdateTrackingSettingTest {

    /**
     * Implements both provider interfaces, so one class can fill either role; the set an instance
     * is put into decides which one it plays.
     */
    private class Provider : AnalyticalDataTrackingProvider, PersonalDataTrackingProvider {
        val consents = mutableListOf<Boolean>()
        override fun userConsentGranted(isGranted: Boolean) { consents += isGranted }
        override fun trackEvent(event: TrackingEvent) = Unit
        override fun trackScreen(trackingScreen: TrackingScreen) = Unit
        override fun updateProperty(property: TrackingProperty) = Unit
    }

    private val crash = object : CrashTracking {
        val consents = mutableListOf<Boolean>()
        override fun setUserCustomKey(customKey: Pair<String, String>) = Unit
        override fun sendNonFatalError(exception: Exception) = Unit
        override fun userConsentGranted(isGranted: Boolean) { consents += isGranted }
    }

    @Test
    fun `the personal data switch reaches its providers, crash tracking and the stored setting only`() = runBlocking {
        val prefs = AppSharedPreferences(
            FlowSharedPreferences(ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("t", Context.MODE_PRIVATE)),
            Json,
        )
        val analytical = Provider()
        val personal = Provider()
        // The same crash object goes to TrackingContextProvider and to UpdateTrackingSetting. Its
        // consent list collects calls from both, yet exactly one true is expected.
        val tracking = TrackingImpl(TrackingContextProvider(crash), setOf<AnalyticalDataTrackingProvider>(analytical), setOf<PersonalDataTrackingProvider>(personal))

        UpdateTrackingSetting(prefs, tracking, crash).run(true)

        assertTrue(prefs.isTrackingEnabled.get())
        // The analytical preference stays false: switching personal tracking on does not touch it.
        assertFalse(prefs.isAnalyticalDataTrackingEnabled.get())
        assertEquals(listOf(true), personal.consents)
        assertEquals(emptyList<Boolean>(), analytical.consents)
        assertEquals(listOf(true), crash.consents)
    }
}
