/*
 * Robolectric test under AppBootRunner that launches the main activity with stub servers up and
 * checks which navigation destination is reached once startup settles; the servers are created
 * once for the class and closed after it.
 */
package com.galvelix.deichmannapp

import android.os.Looper
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import com.galvelix.stubs.AppBootRunner
import com.galvelix.stubs.StubServers
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The program's start: the manifest's application and the launcher activity, against the stand-in servers. */
@RunWith(AppBootRunner::class)
class MainActivityStartTest {
    companion object {
        /**
         * Nullable, so stopServers skips the close if the servers were never created.
         */
        private var servers: StubServers? = null

        @JvmStatic @BeforeClass
        fun startServers() { servers = StubServers() }

        @JvmStatic @AfterClass
        fun stopServers() { servers?.close() }
    }

    @Test
    fun `with no stored state the splash leads into the onboarding, at its shop selection`() {
        // Forty idle steps of 250 ms advance the main looper by ten seconds of simulated time,
        // letting the splash's delayed work and navigation run before the checks.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }
            scenario.onActivity { activity ->
                assertTrue(activity.application is GalvelixApplication)
                // A null current destination also fails this equality.
                assertEquals(R.id.onboarding_client_selection_fragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
            }
        }
    }
}
