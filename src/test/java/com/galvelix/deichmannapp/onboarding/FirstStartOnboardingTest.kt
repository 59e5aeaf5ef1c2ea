/*
 * Launches the main activity with a StubServers instance shared by the class, then walks the
 * first-start onboarding by clicking real views. Between steps it checks the navigation
 * controller's current destination. The shop configuration and the routes wait on server answers,
 * so each step polls with awaitDestination rather than assuming a fixed delay. idle advances
 * Robolectric's main looper in quarter seconds while real time also passes, so work off the main
 * thread can finish. The steps must run in the listed order, because each button exists only on
 * its own screen.
 */
package com.galvelix.deichmannapp.onboarding

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.galvelix.deichmannapp.MainActivity
import com.galvelix.deichmannapp.R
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
import org.robolectric.shadows.ShadowChoreographer

/** The first start's onboarding, as a user plays it: shop, welcome with base store, tracking, login skipped, notifications declined. */
@RunWith(AppBootRunner::class)
class FirstStartOnboardingTest {
    companion object {
        /**
         * Started before the first test and closed after the last, so every test in the class
         * talks to the same servers.
         */
        private var servers: StubServers? = null

        @JvmStatic @BeforeClass
        fun startServers() { servers = StubServers() }

        @JvmStatic @AfterClass
        fun stopServers() { servers?.close() }
    }

    /**
     * Each step advances the main looper by 250 ms and then sleeps 50 ms of real time, so idle(2)
     * moves the looper by half a second.
     */
    private fun idle(quarterSeconds: Int) = repeat(quarterSeconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(50) }

    /**
     * Null while the navigation controller has no current destination yet.
     */
    private fun Activity.destination() = findNavController(R.id.nav_host_fragment).currentDestination?.id

    /** Waits until the navigation reaches [id], as the shop configuration and the routes run on the servers' answers. */
    private fun ActivityScenario<MainActivity>.awaitDestination(id: Int) {
        // Polls up to 60 times with idle(2) between tries, which is 30 seconds of looper time.
        // After that the assertion below fails and shows the actual destination.
        repeat(60) { var at: Int? = null; onActivity { at = it.destination() }; if (at == id) return; idle(2) }
        onActivity { assertEquals(id, it.destination()) }
    }

    /** Clicks the shown button (the app's Button is a layout around an AppCompatButton) with that id. */
    private fun ActivityScenario<MainActivity>.click(id: Int) = onActivity { activity ->
        val view = activity.requireViewById<View>(id)
        // Fails when the view exists but is hidden, so no click lands on a view the user could not
        // see. For a layout the inner R.id.button gets the click; otherwise the view itself does.
        assertTrue(view.isShown)
        ((view as? ViewGroup)?.findViewById<View>(R.id.button) ?: view).performClick()
    }

    @Test
    fun `a first start goes from the shop selection through the onboarding steps, once each`() {
        // use closes the scenario when the block ends, also when an assertion inside it fails.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.awaitDestination(R.id.onboarding_client_selection_fragment)
            scenario.onActivity { activity ->
                val list = activity.requireViewById<RecyclerView>(R.id.selector_recycler_view)
                // Requires at least four laid-out rows before the row at adapter position 3, the
                // fourth shop, is clicked.
                assertTrue("several shops show", list.childCount > 3)
                // The !! fails the test if no view holder is laid out at position 3.
                list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
            }
            // Lets the shop selection settle before the sticky button is clicked.
            idle(2)
            scenario.click(R.id.onboarding_sticky_button)
            scenario.awaitDestination(R.id.onboarding_welcome_fragment)
            scenario.onActivity { it.requireViewById<View>(R.id.onboarding_base_store_woman).performClick() }
            idle(2)
            scenario.click(R.id.onboarding_sticky_button)
            scenario.awaitDestination(R.id.onboarding_tracking_permissions_fragment)
            scenario.click(R.id.onboarding_tracking_save_settings_button)
            scenario.awaitDestination(R.id.onboarding_authentication_fragment)
            scenario.click(R.id.onboarding_login_skip_button)
            scenario.awaitDestination(R.id.onboarding_notification_permission_fragment)
            // The finished screen's images wiggle without end: frames follow the clock, else Robolectric runs them in one go.
            ShadowChoreographer.setPaused(true)
            scenario.click(R.id.onboarding_notification_decline_button)
            // Only a quarter second passes, so the finished screen is checked before it hands over
            // to the dashboard.
            idle(1)
            scenario.onActivity { assertEquals(R.id.onboarding_finished_fragment, it.destination()) }
            // The finished screen is expected to move on to the dashboard by itself, without a
            // click.
            scenario.awaitDestination(R.id.dashboard_fragment)
        }
    }
}
