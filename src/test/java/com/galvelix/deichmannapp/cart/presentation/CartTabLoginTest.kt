/*
 * Launches MainActivity under AppBootRunner while StubServers run for the whole class, with the
 * system property start.onboarded set before they start and cleared after. The test moves through
 * screens by selecting views and clicking them, and advances the main looper between steps with
 * idle. It goes from the cart tab to the empty cart's login button, then to the login form with
 * its credentials, and ends on the dashboard, checking the nav controller's current destination at
 * each stage.
 */
package com.galvelix.deichmannapp.cart.presentation

import android.os.Looper
import android.widget.EditText
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import com.galvelix.deichmannapp.MainActivity
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.button.Button
import com.galvelix.stubs.AppBootRunner
import com.galvelix.stubs.StubServers
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A returning guest opens the cart tab, taps the empty cart's login button and logs in against the shop stand-in. */
@RunWith(AppBootRunner::class)
class CartTabLoginTest {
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
     * Each step moves the paused main looper 250 ms of simulated time forward and sleeps 50 ms of
     * real time so work on other threads can post its results; idle(6) is 24 steps, 6 simulated
     * seconds and about 1.2 real seconds.
     */
    private fun idle(seconds: Int) = repeat(seconds * 4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(50) }

    @Test
    fun `the empty cart's login button leads to the login, and a login returns to the cart`() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            idle(6)
            // Setting the selected item id runs the bottom navigation's listener as a tap on the
            // cart item would.
            scenario.onActivity { it.requireViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).selectedItemId = R.id.bottom_navigation_item_cart }
            idle(4)
            scenario.onActivity { activity ->
                val login = activity.requireViewById<Button>(R.id.cart_empty_login_button)
                assertTrue(login.isShown)
                assertEquals(activity.getString(R.string.cart_empty_login_button), login.text.toString())
                // The click goes to the inner button in the custom Button's view binding, not to
                // the wrapper view.
                login.viewBinding.button.performClick()
            }
            idle(3)
            scenario.onActivity { activity ->
                assertEquals(R.id.login_fragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
                // The login succeeds only if StubServers accept these credentials; the next check
                // expects the dashboard.
                activity.requireViewById<EditText>(R.id.login_email_edit_text).setText("demo@shop.example")
                activity.requireViewById<EditText>(R.id.login_password_edit_text).setText("Demo-Pass-1")
                activity.requireViewById<Button>(R.id.login_sticky_button).viewBinding.button.performClick()
            }
            idle(5)
            scenario.onActivity { activity ->
                assertEquals(R.id.dashboard_fragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
                assertFalse(activity.requireViewById<Button>(R.id.cart_empty_login_button).isShown)
            }
        }
    }
}
