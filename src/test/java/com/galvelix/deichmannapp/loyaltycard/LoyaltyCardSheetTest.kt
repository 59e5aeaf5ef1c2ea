/*
 * Walks a returning user through the app, with the shop and locale given as system properties. The
 * path runs through the My Account tab, the login form, the terms confirmation and the loyalty
 * card dialog, and the test checks the member number the dialog shows. Each screen change is
 * followed by idle, so navigation and network replies settle before the next view is looked up. A
 * second test needs no activity: it parses the wallet object JSON built for a name that contains
 * quotes.
 */
package com.galvelix.deichmannapp.loyaltycard

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import com.galvelix.deichmannapp.MainActivity
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.button.Button
import com.galvelix.deichmannapp.loyaltycard.domain.WalletObjectFactory
import com.galvelix.stubs.AppBootRunner
import com.galvelix.stubs.StubServers
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A Slovak returning user opens My Account, logs in, accepts the loyalty terms and opens the loyalty card sheet. */
@RunWith(AppBootRunner::class)
class LoyaltyCardSheetTest {
    companion object {
        private var servers: StubServers? = null
        /**
         * System properties read at start-up; they are set before the servers start and cleared
         * after the servers close.
         */
        private val settings = mapOf("start.onboarded" to "true", "start.shop" to "DSK", "start.locale" to "sk")

        @JvmStatic @BeforeClass
        fun start() { settings.forEach { (k, v) -> System.setProperty(k, v) }; servers = StubServers() }

        @JvmStatic @AfterClass
        fun stop() { servers?.close(); settings.keys.forEach { System.clearProperty(it) } }
    }

    /**
     * Moves the main looper by 250 ms per step with 50 ms of real sleep; idle(6) is 24 steps,
     * which is 6 s of looper time.
     */
    private fun idle(seconds: Int) = repeat(seconds * 4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(50) }

    @Test
    fun `the loyalty card button shows the sheet with the member's card number`() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            idle(6)
            // Setting selectedItemId goes through the bottom navigation's selection handling, as a
            // tap on the tab would.
            scenario.onActivity { it.requireViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).selectedItemId = R.id.bottom_navigation_item_my_account }
            idle(4)
            // The app's Button wraps a platform button in its view binding, and the click goes to
            // that inner button.
            scenario.onActivity { it.requireViewById<Button>(R.id.loyalty_my_account_login_button).viewBinding.button.performClick() }
            idle(3)
            scenario.onActivity { activity ->
                activity.requireViewById<EditText>(R.id.login_email_edit_text).setText("demo@shop.example")
                activity.requireViewById<EditText>(R.id.login_password_edit_text).setText("Demo-Pass-1")
                activity.requireViewById<Button>(R.id.login_sticky_button).viewBinding.button.performClick()
            }
            idle(5)
            // Accepts the loyalty terms shown after login.
            scenario.onActivity { it.requireViewById<Button>(R.id.agree_and_login_sticky_button).viewBinding.button.performClick() }
            idle(5)
            scenario.onActivity { it.requireViewById<android.view.View>(R.id.my_account_show_loyalty_card).performClick() }
            idle(3)
            // The sheet is the most recently shown dialog.
            val number = ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.customer_number_text_view)
            assertEquals("2900000000001", number.text.toString())
            // isShown requires the view and all of its ancestors to be visible and attached, and a
            // positive width shows it was laid out.
            assertTrue(number.isShown && number.width > 0)
        }
    }

    @Test
    fun `a quote in the member's name stays inside the wallet pass header`() {
        val name = "Anna \"Nan\" Berg"
        // JSONObject throws if the quote is left unescaped in the built JSON, so parsing alone
        // already tests part of the rule.
        val pass = JSONObject(WalletObjectFactory.createWalletObject("i", "e", "p", "t", "1", "2", "c", "k", customerName = name, "s", "l", "h", "b", "#FFFFFF", "o"))
        val header = pass.getJSONObject("payload").getJSONArray("genericObjects").getJSONObject(0).getJSONObject("header")
        // The header keeps the name exactly, quotes included.
        assertEquals(name, header.getJSONObject("defaultValue").getString("value"))
    }
}
