/*
 * Robolectric test that starts the main activity as a returning user and walks the dashboard: the
 * categories tab, its visible names, search, then back. Each UI step is followed by idling the
 * main looper so that queued work and stub server replies arrive before the next assertion.
 */
package com.galvelix.deichmannapp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import com.galvelix.stubs.AppBootRunner
import com.galvelix.stubs.StubServers
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A returning user's start (a finished onboarding stored before the application starts) reaches the shop through the app's own graph. */
@RunWith(AppBootRunner::class)
class ReturningUserStartTest {
    companion object {
        private var servers: StubServers? = null

        /**
         * The property is set here, before any test launches the activity, and cleared in
         * stopServers so that later test classes start without it.
         */
        @JvmStatic @BeforeClass
        fun startServers() { servers = StubServers(); System.setProperty("start.onboarded", "true") }

        @JvmStatic @AfterClass
        fun stopServers() { System.clearProperty("start.onboarded"); servers?.close() }
    }

    /**
     * Each step advances the main looper by 250 ms of simulated time, then sleeps 20 ms of real
     * time so work on other threads can post back; idle(40) is ten simulated seconds.
     */
    private fun idle(quarterSeconds: Int) = repeat(quarterSeconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(20) }

    /**
     * Collects texts depth-first, skipping any view not shown, so hidden tabs and their children
     * contribute nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `the dashboard's categories tab shows the shop's base categories, and back from its search returns to it`() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            idle(40)
            // Setting selectedItemId switches tabs the way a tap does, through the navigation
            // view's selection listener.
            scenario.onActivity { it.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view)!!.selectedItemId = R.id.bottom_navigation_item_categories }
            idle(24)
            scenario.onActivity { assertTrue(texts(it.window.decorView).containsAll(listOf("Women", "Men", "Kids"))) }
            // Clicks the search view's click target rather than typing, which opens search in the
            // dashboard's nested graph.
            scenario.onActivity { it.requireViewById<View>(R.id.categories_search_view_click_target).performClick() }
            idle(12)
            scenario.onActivity { assertEquals(R.id.search_fragment, it.requireViewById<View>(R.id.dashboard_nav_host_fragment).findNavController().currentDestination?.id) }
            // Back goes through the dispatcher, as the system back key would, so the nested graph
            // pops search.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            idle(12)
            scenario.onActivity { assertEquals(R.id.categories_fragment, it.requireViewById<View>(R.id.dashboard_nav_host_fragment).findNavController().currentDestination?.id) }
        }
    }
}
