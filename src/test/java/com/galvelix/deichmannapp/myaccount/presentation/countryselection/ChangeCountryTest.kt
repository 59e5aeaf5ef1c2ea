/*
 * Boots MainActivity under AppBootRunner, with StubServers running for the whole class. Each test
 * opens the settings screen by deep link and walks the country selection by tapping Compose texts.
 * Progress is read from the nav host's current destination. Between actions the main looper is
 * advanced in fixed steps, so each step waits a set amount of looper time.
 */
package com.galvelix.deichmannapp.myaccount.presentation.countryselection

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.galvelix.deichmannapp.MainActivity
import com.galvelix.deichmannapp.R
import com.galvelix.stubs.AppBootRunner
import com.galvelix.stubs.StubServers
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Changing the country from My Account: the confirmed switch clears the country's data and runs the shorter onboarding. */
@RunWith(AppBootRunner::class)
class ChangeCountryTest {
    companion object {
        private var servers: StubServers? = null

        /**
         * The start.onboarded property is set before the servers start and cleared after they
         * close, so it holds for every test in this class and no longer.
         */
        @JvmStatic @BeforeClass
        fun start() { System.setProperty("start.onboarded", "true"); servers = StubServers() }

        @JvmStatic @AfterClass
        fun stop() { servers?.close(); System.clearProperty("start.onboarded") }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Each round moves the main looper's clock by 250 ms and sleeps 50 ms so other threads can
     * run; idle(12) therefore advances three seconds of looper time.
     */
    private fun idle(quarterSeconds: Int) = repeat(quarterSeconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(50) }

    /**
     * The destination is read inside onActivity, on the main thread. It is null when the nav
     * controller has no current destination.
     */
    private fun ActivityScenario<MainActivity>.destination(): Int? { var at: Int? = null; onActivity { at = it.findNavController(R.id.nav_host_fragment).currentDestination?.id }; return at }

    /**
     * Polls up to 60 times with idle(2), about 30 seconds of looper time. On timeout the assertion
     * compares resource names, so a failure shows readable destinations instead of ints.
     */
    private fun ActivityScenario<MainActivity>.awaitDestination(id: Int) {
        repeat(60) { if (destination() == id) return; idle(2) }
        assertEquals(context.resources.getResourceName(id), destination()?.let { context.resources.getResourceName(it) })
    }

    /**
     * Texts match case-insensitively, so an upper-cased label still matches its string resource.
     * Each click is followed by one second of looper time.
     */
    private fun click(text: Int) = compose.onNodeWithText(context.getString(text), ignoreCase = true).performClick().also { idle(4) }

    @Test
    fun `confirming another country clears the country's data and runs the shorter onboarding`() {
        // setPackage keeps the deep link inside this app.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("galvelix://settings")).setPackage(context.packageName)
        ActivityScenario.launch<MainActivity>(link).use { scenario ->
            idle(12)
            scenario.onActivity { it.requireViewById<View>(R.id.country_selection_settings_list_item_view).performClick() }
            scenario.awaitDestination(R.id.selection_main_fragment)
            click(R.string.country_name_germany)
            click(R.string.country_name_bulgaria)
            click(R.string.onboarding_shop_selection_button_title)
            click(R.string.shop_selection_alert_button)
            scenario.awaitDestination(R.id.onboarding_welcome_fragment)
            // After confirming, the selected shop acronym is DBG and the stored base store is
            // gone, which is the cleared country data.
            val preferences = context.getSharedPreferences("dmsa-shared-preferences", 0)
            assertEquals("DBG", preferences.getString("dmsa.preferences.SELECTED_SHOP_ACRONYM", null))
            assertNull(preferences.getString("dmsa.preferences.BASE_STORE", null))
        }
    }

    @Test
    fun `system back on the country list returns to the selection's main screen`() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("galvelix://settings")).setPackage(context.packageName)
        ActivityScenario.launch<MainActivity>(link).use { scenario ->
            idle(12)
            scenario.onActivity { it.requireViewById<View>(R.id.country_selection_settings_list_item_view).performClick() }
            scenario.awaitDestination(R.id.selection_main_fragment)
            click(R.string.country_name_germany)
            compose.onNodeWithText(context.getString(R.string.country_name_bulgaria)).assertExists()
            // Back is sent through the activity's OnBackPressedDispatcher.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            idle(4)
            // The destination is unchanged, so the country list is shown within
            // selection_main_fragment and back only closes it.
            assertEquals(R.id.selection_main_fragment, scenario.destination())
            compose.onNodeWithText(context.getString(R.string.country_name_bulgaria)).assertDoesNotExist()
        }
    }
}
