/*
 * Boots MainActivity under AppBootRunner with StubServers running for the class and the
 * start.onboarded property set, then goes straight to the vendor information screen through the
 * global navigation action. Clicking the return policy button must start an external ACTION_VIEW
 * intent for an https address. Clicking the cancellation policy button must instead move the app
 * to its own information_fragment. Between steps idle advances the main looper in simulated time
 * while also sleeping briefly in real time.
 */
package com.galvelix.deichmannapp.cart.presentation

import android.content.Intent
import android.os.Looper
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import com.galvelix.deichmannapp.MainActivity
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.cart.presentation.model.VendorInformationArguments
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

/** The vendor information of a cart entry's partner opens the partner programme's FAQ page and the shop's terms. */
@RunWith(AppBootRunner::class)
class VendorInformationLinksTest {
    companion object {
        /**
         * Nullable, so stopServers can run even when the servers were never created.
         */
        private var servers: StubServers? = null

        @JvmStatic @BeforeClass
        fun startServers() { System.setProperty("start.onboarded", "true"); servers = StubServers() }

        @JvmStatic @AfterClass
        fun stopServers() { servers?.close(); System.clearProperty("start.onboarded") }
    }

    /**
     * idle(n) runs 4·n steps of 250 ms of looper time plus 50 ms of real sleep each.
     */
    private fun idle(seconds: Int) = repeat(seconds * 4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(50) }

    @Test
    fun `the return policy opens the partner programme FAQ page, the cancellation policy the terms`() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            idle(6)
            scenario.onActivity {
                // Navigating directly skips the cart; the arguments fill the five string fields of
                // VendorInformationArguments.
                it.findNavController(R.id.nav_host_fragment).navigate(
                    MobileNavigationDirections.actionGlobalVendorInformation(VendorInformationArguments("12947", "adidas", "Adi-Dassler Straße 1", "91074 Herzogenaurach", "GERMANY"))
                )
            }
            idle(3)
            scenario.onActivity { activity ->
                activity.requireViewById<android.view.View>(R.id.return_policy_info_button).performClick()
            }
            idle(2)
            scenario.onActivity { activity ->
                val opened = shadowOf(activity).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, opened.action)
                // The data string is the failure message, so a failed check shows the URI; only
                // the https scheme and a non-empty host are checked, not the exact address.
                assertTrue(opened.dataString.orEmpty(), opened.data?.scheme == "https" && !opened.data?.host.isNullOrEmpty())
                activity.requireViewById<android.view.View>(R.id.cancellation_policy_info_button).performClick()
            }
            idle(3)
            scenario.onActivity { activity ->
                assertEquals(R.id.information_fragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
            }
        }
    }
}
